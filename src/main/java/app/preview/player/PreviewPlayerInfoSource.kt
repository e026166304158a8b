/*
 * Exposes a stream of preview player info for readers.
 */
package app.preview.player

import fm.awa.data.preview_player.dto.PreviewPlayerInfo

import io.reactivex.rxjava3.core.Flowable

interface PreviewPlayerInfoSource {
    fun observeInfo(): Flowable<PreviewPlayerInfo>
}
