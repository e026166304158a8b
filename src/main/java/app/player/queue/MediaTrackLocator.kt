/*
 * Finds where a media track id sits in the current media queue and passes that spot to the queue
 * operations. Only the first queue emission is used, and the search runs on the IO scheduler. The
 * playlist index and the track index are then given as the two arguments of removeTrackRange.
 */
package app.player.queue

import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import fm.awa.data.media_queue.dto.MediaQueue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

internal class MediaTrackLocator(
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaQueueCommand: MediaQueueOperations
) : TrackIdPlayer {

    /**
     * If the queue stream ends without emitting, or no track matches, the Maybe is empty and the
     * Completable completes without calling removeTrackRange.
     */
    override fun playTrackById(mediaTrackId: String): Completable =
        mediaQueueQuery
            .getMediaQueue()
            .firstElement()
            .observeOn(Schedulers.io())
            .flatMap { findMediaTrackIndexAsync(it, mediaTrackId) }
            .flatMapCompletable { songIndex -> mediaQueueCommand.removeTrackRange(songIndex.first, songIndex.second) }

    private fun findMediaTrackIndexAsync(
        mediaQueue: MediaQueue,
        mediaTrackId: String
    ): Maybe<Pair<Int, Int>> = Maybe.fromCallable { mediaQueue.findMediaTrackIndex(mediaTrackId) }

    /**
     * Scans playlists in order and returns the first match, or null. For example, a match at
     * playlist 1, track 3 gives 1 to 3.
     */
    private fun MediaQueue.findMediaTrackIndex(mediaTrackId: String): Pair<Int, Int>? {
        mediaPlaylists.forEachIndexed { index, mediaPlaylist ->
            mediaPlaylist.mediaTracks.forEachIndexed { innerIndex, mediaTrack ->
                if (mediaTrack.id == mediaTrackId) {
                    return index to innerIndex
                }
            }
        }
        return null
    }
}
