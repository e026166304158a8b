/*
 * Answers the provider call by returning the info stream from the given source as is, with no
 * mapping, filtering or caching of its own.
 */
package app.room.preview

import app.preview.player.PreviewPlayerInfoSource

import fm.awa.data.preview_player.dto.PreviewPlayerInfo

import io.reactivex.rxjava3.core.Flowable

class PreviewPlayerInfoProviderImpl(
    private val previewPlayerInfoQuery: PreviewPlayerInfoSource
) : PreviewPlayerInfoProvider {
    override operator fun invoke(): Flowable<PreviewPlayerInfo> = previewPlayerInfoQuery.observeInfo()
}
