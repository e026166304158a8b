/*
 * Checks that content chosen from a list can be played, using the same layout as the comment
 * check. The account check runs first, then the active track through AlbumPlayableLazy, then the
 * target found by its ContentType. These steps are joined with andLazy in that order.
 */
package app.playback.playable.check

import app.library.model.ContentItem.ContentType
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class ContentPlayableDelegate constructor(
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    internal val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi
) : ContentPlayableCheck {

    override fun checkContent(activeTrackId: String?, contentId: String, targetType: ContentType): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .andLazy(AlbumPlayableLazy(activeTrackId, this))
            .andLazy { checkByType(targetType, contentId) }
    }

    private fun checkByType(contentType: ContentType, targetId: String): Completable {
        // This covers every ContentType value. ARTIST always completes, and UNKNOWN always fails,
        // so an unknown item never reaches a checker.
        return when (contentType) {
            ContentType.ALBUM -> checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(targetId)
            ContentType.ARTIST -> Completable.complete()
            ContentType.PLAYLIST -> checkRequestedPlaylistPlayableDelegate.checkPlayable(targetId)
            ContentType.TRACK -> checkRequestedTrackPlayableDelegate.checkPlayable(targetId)
            ContentType.UNKNOWN -> Completable.error(IllegalArgumentException("Selected ObroVo is not playable."))
        }
    }
}
