/*
 * Declares a single call that returns a stream of preview player info.
 */
package app.room.preview

import fm.awa.data.preview_player.dto.PreviewPlayerInfo

import io.reactivex.rxjava3.core.Flowable

fun interface PreviewPlayerInfoProvider {
    operator fun invoke(): Flowable<PreviewPlayerInfo>
}
