/*
 * Wraps each edit of the media queue in a Completable that, once subscribed, runs one mutation of
 * the queue passed in by MediaQueueProvider.updateQueue on the RxJava io scheduler. Every method
 * has the same shape: fromAction defers the work until subscription, the lambda changes the queue
 * in place, and subscribeOn moves the work off the caller's thread. The class keeps no state of
 * its own; the only shared state is the queue that the provider supplies. The effect of each
 * method is the queue call inside its lambda, so read that body rather than the method name.
 */
package app.media.queue

import f.a.e.mediaqueue.MediaQueueProvider
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.mutable.toMutableMediaPlaylist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Implements MediaQueueOperations by handing all work to the injected provider; it has no other
 * fields.
 */
internal class MediaQueueActions(
        private val mediaQueueRepository: MediaQueueProvider
) : MediaQueueOperations {

    override fun setPlaylists(mediaPlaylists: List<MediaPlaylist>): Completable {
        return Completable
                .fromAction {
                    // Converts each incoming playlist to its mutable form and appends it after the
                    // playlists already queued; the current indexes are left unchanged.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.mediaPlaylists.addAll(mediaPlaylists.map { it.toMutableMediaPlaylist() })
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun setTracks(mediaTracks: List<MediaTrack>): Completable {
        return Completable
                .fromAction {
                    // Inserts the tracks right after the current track, e.g. with
                    // currentMediaTrackIndex 2 the first new track lands at position 3; with no
                    // current playlist the ?. call skips the insert and the Completable still
                    // completes.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.getCurrentMediaPlaylist()?.addMediaTracks(queue.currentMediaTrackIndex + 1, mediaTracks)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun setPaging(paging: MediaPaging): Completable {
        return Completable
                .fromAction {
                    mediaQueueRepository.updateQueue { queue ->
                        queue.mediaPaging = paging
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun setShuffleMode(shuffleMode: ShuffleMode): Completable {
        return Completable
                .fromAction {
                    // initialShuffleMode is reset only after shuffleMediaTracks runs, so the
                    // shuffle call still sees the previous value of that field.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.shuffleMediaTracks(shuffleMode)
                        queue.initialShuffleMode = ShuffleMode.NONE
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun cycleRepeatMode(repeatMode: RepeatMode): Completable {
        return Completable
                .fromAction {
                    // Advances the queue through skipToNext with the passed repeat mode; the mode
                    // is handed through, not stored here.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.skipToNext(repeatMode)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun skipNext(): Completable {
        return Completable
                .fromAction {
                    // Empties the queue through deleteAll within a single update.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.deleteAll()
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun setRepeatMode(repeatMode: RepeatMode): Completable {
        return Completable
                .fromAction {
                    // Moves backward through skipToPrev with the passed repeat mode.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.skipToPrev(repeatMode)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun skipPrevious(): Completable {
        return Completable
                .fromAction {
                    // Clears only the paging info; tracks and indexes stay as they are.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.mediaPaging = null
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun playTrackAt(index: Int): Completable {
        return Completable
                .fromAction {
                    // Removes the track at index through deleteMediaTrack; the index is not
                    // checked here, so an out-of-range value is handled by that call.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.deleteMediaTrack(index)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun removeTrackRange(mediaPlaylistIndex: Int, mediaTrackIndex: Int): Completable {
        return Completable
                .fromAction {
                    // Sets the current playlist index and track index together through a single
                    // setIndexes call.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.setIndexes(mediaPlaylistIndex, mediaTrackIndex)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun appendTracks(mediaTracks: List<MediaTrack>): Completable {
        return Completable
                .fromAction {
                    // Uses the current track count as the insert position, so a playlist of 5
                    // tracks receives the new ones at 5, 6 and onward; with no current playlist
                    // nothing is added.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.getCurrentMediaPlaylist()?.let { mediaPlaylist ->
                            mediaPlaylist.addMediaTracks(mediaPlaylist.mediaTracks.size, mediaTracks)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun restoreDeletedTrack(deletedTrack: DeletedMediaTrack): Completable {
        return Completable
                .fromAction {
                    // Passes the deleted-track record to undoDeletedTrack, which puts it back into
                    // the queue.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.undoDeletedTrack(deletedTrack)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun moveTrack(fromIndex: Int, toIndex: Int): Completable {
        return Completable
                .fromAction {
                    // Repositions one track through moveMediaTrack, using both indexes as given.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.moveMediaTrack(fromIndex, toIndex)
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun insertPlaylistAt(
            mediaPlaylistIndex: Int,
            mediaPlaylist: MediaPlaylist
    ): Completable {
        return Completable
                .fromAction {
                    // Writes the mutable form of the playlist at mediaPlaylistIndex through
                    // updateMediaPlaylist.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.updateMediaPlaylist(mediaPlaylistIndex, mediaPlaylist.toMutableMediaPlaylist())
                    }
                }
                .subscribeOn(Schedulers.io())
    }

    override fun restoreQueueState(
            mediaPlaylists: List<MediaPlaylist>,
            currentMediaPlaylistIndex: Int,
            currentTrackIndex: Int,
            mediaPaging: MediaPaging?,
            initialShuffleMode: ShuffleMode
    ): Completable {
        return Completable
                .fromAction {
                    // Negative indexes are rejected before updateQueue is reached, so a failing
                    // call leaves the queue untouched, and fromAction delivers the exception as
                    // the Completable's error; indexes past the end of the lists are not checked
                    // here.
                    if (currentMediaPlaylistIndex < 0 || currentTrackIndex < 0) {
                        // The message holds the first playlist's type name, which is null for an
                        // empty list, plus both indexes.
                        throw IndexOutOfBoundsException(
                                String.format(
                                        "set MediaPlaylists failed. type = %s, playlistIndex = %d,  trackIndex = %d",
                                        mediaPlaylists.firstOrNull()?.mediaPlaylistType?.name,
                                        currentMediaPlaylistIndex,
                                        currentTrackIndex
                                )
                        )
                    }

                    // All fields are written inside one updateQueue call: playlists first, then
                    // both indexes, the paging, which may be null, and initialShuffleMode.
                    mediaQueueRepository.updateQueue { queue ->
                        queue.setMediaPlaylists(mediaPlaylists.map { it.toMutableMediaPlaylist() })
                        queue.currentMediaPlaylistIndex = currentMediaPlaylistIndex
                        queue.currentMediaTrackIndex = currentTrackIndex
                        queue.mediaPaging = mediaPaging
                        queue.initialShuffleMode = initialShuffleMode
                        Timber.i("set media playlist. type = ${mediaPlaylists.firstOrNull()?.mediaPlaylistType?.name}")
                    }
                }
                .subscribeOn(Schedulers.io())
    }
}
