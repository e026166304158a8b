/*
 * Declares playback of a successful photo search result for a photo id, with an optional album
 * position and track id to start from.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.search.dto.PhotoSearchResult
import io.reactivex.rxjava3.core.Completable

interface PhotoSearchPlayer {
    fun playPhotoSearchResult(
        photoSearchResult: PhotoSearchResult.Success,
        photoId: String,
        albumPosition: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable
}
