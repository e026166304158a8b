/*
 * Edits a room's shared media queue held in quaraTiaRepository: each edit lazily reads the whole
 * QuaraTia with get(), builds a modified copy of its track list and current index, and publishes
 * that copy with setSubject, all on the IO scheduler once subscribed. loadQuaraTia seeds the queue
 * from roomApi and also writes a converted state into latestQuaraTiaEventsRepository. Structural
 * edits renumber track index fields and shift currentMediaTrackIndex so it keeps following the
 * same track. A lookup that finds no matching id makes the Completable fail with a
 * RuntimeException before anything is stored.
 */
package app.room

import app.room.cache.store.RoomMetaSubjectStore
import app.room.cache.store.RoomStateStore
import app.room.converter.RoomMediaQueueConverter
import app.room.converter.QuaraTiaConverter
import app.room.model.QuaraTia
import app.room.realtime.socket.RoomApi
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomMediaQueueEditorImpl(
    private val roomApi: RoomApi,
    private val quaraTiaConverter: RoomMediaQueueConverter,
    private val quaraTiaRepository: RoomMetaSubjectStore,
    private val latestQuaraTiaEventsConverter: QuaraTiaConverter,
    private val latestQuaraTiaEventsRepository: RoomStateStore
) : RoomMediaQueueEditor {

    /**
     * Moves one track so it lands at the destination track's old index; for [A,B,C,D], moving A
     * (0) onto C (2) gives [B,C,A,D].
     */
    override fun moveMediaTrack(mediaTrackId: String, destinationMediaTrackId: String): Completable {
        return Completable
            .fromAction {
                val queue = quaraTiaRepository.get()

                val targetIndex = queue.indexOfTrack(mediaTrackId) ?: throw RuntimeException("removeMediaTrack failed. mediaTrackId = $mediaTrackId does not found.")
                val destinationMediaTrackIndex = queue.indexOfTrack(destinationMediaTrackId) ?: throw RuntimeException("removeMediaTrack failed. destinationMediaTrackId = $destinationMediaTrackId does not found.")
                val currentIndex = queue.currentMediaTrackIndex
                val newMediaTracks = queue.mediaTracks.toMutableList().apply {
                    val mediaTrack = removeAt(targetIndex)
                    add(destinationMediaTrackIndex, mediaTrack)
                }.resetMediaTrackIndex()
                // Keep the current track pointing at the same item after the move
                val newCurrentIndex = when {
                    currentIndex == targetIndex -> destinationMediaTrackIndex
                    // When the current track was the destination, it shifts one left if the moved
                    // track came from before it and one right otherwise; with A at 0 moved onto
                    // current C at 2, C ends at 1.
                    currentIndex == destinationMediaTrackIndex -> {
                        val destinationMoveIndex = if (targetIndex < destinationMediaTrackIndex) {
                            destinationMediaTrackIndex - 1
                        } else {
                            destinationMediaTrackIndex + 1
                        }
                        destinationMoveIndex
                    }
                    // Tracks strictly between destination and target slide one right when a track
                    // moves earlier; target 3, destination 1 and current 2 give 3.
                    destinationMediaTrackIndex + 1 <= currentIndex && currentIndex < targetIndex -> {
                        currentIndex + 1
                    }
                    // Tracks strictly between target and destination slide one left when a track
                    // moves later; anything outside both ranges keeps its index.
                    targetIndex + 1 <= currentIndex && currentIndex < destinationMediaTrackIndex -> {
                        currentIndex - 1
                    }
                    else -> currentIndex
                }

                quaraTiaRepository.setSubject(
                    queue.copy(
                       mediaTracks = newMediaTracks,
                       currentMediaTrackIndex = newCurrentIndex
                   )
                )
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Both stores get values converted from the same response, the queue before the state; a
     * failed fetch skips both writes.
     */
    override fun loadQuaraTia(roomId: String): Completable {
        return roomApi
            .getRoomMediaQueue(roomId)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.fromAction {
                    quaraTiaRepository.setSubject(quaraTiaConverter.convert(roomId, it))
                    latestQuaraTiaEventsRepository.setState(latestQuaraTiaEventsConverter.convertMediaQueue(roomId, it))
                }
            }
    }

    /**
     * Replaces tracks in place by matching id, keeping order and current index; incoming tracks
     * whose id is not in the queue are dropped, and if the input repeats an id the later track
     * wins.
     */
    override fun updateMediaTracks(mediaTracks: List<MediaTrack>): Completable {
        return Completable
            .fromAction {
                val queue = quaraTiaRepository.get()
                val mediaTrackList = queue
                    .mediaTracks
                    .toMutableList()
                    .apply {
                        mediaTracks
                            .forEach {  newTrack ->
                                val index = indexOfFirst { currentTrack -> currentTrack.id == newTrack.id }
                                if (index >= 0) {
                                    this[index] = newTrack
                                }
                            }
                    }
                quaraTiaRepository.setSubject(
                    queue.copy(
                        mediaTracks = mediaTrackList
                    )
                )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun clear(): Completable {
        return Completable.fromAction {
            // Resets to an empty default QuaraTia rather than leaving the old one.
            quaraTiaRepository.setSubject(QuaraTia())
        }
        .subscribeOn(Schedulers.io())
    }

    /**
     * Only the current index changes; the track list is reused as is.
     */
    override fun setCurrentMediaTrack(mediaTrackId: String): Completable {
        return Completable.fromAction {
            val queue = quaraTiaRepository.get()

            val currentIndex = queue.indexOfTrack(mediaTrackId) ?: throw RuntimeException("setCurrentMediaTrackId failed. mediaTrackId = $mediaTrackId does not found.")
            quaraTiaRepository.setSubject(
                queue.copy(
                    currentMediaTrackIndex = currentIndex
                )
            )
        }
        .subscribeOn(Schedulers.io())
    }

    override fun removeMediaTrack(mediaTrackId: String): Completable {
        return Completable.fromAction {
            val queue = quaraTiaRepository.get()

            val targetIndex = queue.indexOfTrack(mediaTrackId) ?: throw RuntimeException("removeMediaTrack failed. mediaTrackId = $mediaTrackId does not found.")
            val newMediaTracks = queue.mediaTracks
                .toMutableList()
                .apply {
                    removeAt(targetIndex)
                }
                .resetMediaTrackIndex()

            // Removing a track before the current one shifts it left, so current 3 with removal at
            // 1 gives 2; removing the current track itself keeps the index, which then names
            // whichever track slid into that slot.
            val newCurrentIndex = if (queue.currentMediaTrackIndex <= targetIndex) {
                queue.currentMediaTrackIndex
            } else {
                queue.currentMediaTrackIndex - 1
            }

            quaraTiaRepository.setSubject(
                queue.copy(
                    mediaTracks = newMediaTracks,
                    currentMediaTrackIndex = newCurrentIndex
                )
            )
        }
        .subscribeOn(Schedulers.io())
    }

    override fun addMediaTracks(
        mediaTrackId: String?,
        mediaTracks: List<MediaTrack>
    ): Completable {
        return Completable.fromAction {
            val queue = quaraTiaRepository.get()
            // A null mediaTrackId appends at the end; otherwise the new tracks go in front of the
            // named track, at its index.
            val insertIndex = if (mediaTrackId == null) {
                queue.mediaTracks.size
            } else {
                queue.indexOfTrack(mediaTrackId)
                    ?: throw RuntimeException("addMediaTracks failed. mediaTrackId = $mediaTrackId does not found.")
            }

            val newMediaTracks = queue.mediaTracks
                .toMutableList()
                .apply {
                    addAll(insertIndex, mediaTracks)
                }
                .resetMediaTrackIndex()

            // The current track moves right by the number of inserted tracks when insertion is at
            // or before it, so current 2 with three tracks added at 2 gives 5; an empty list
            // shifts nothing.
            val newNowPlayingIndex = if (queue.currentMediaTrackIndex < insertIndex) {
                queue.currentMediaTrackIndex
            } else {
                queue.currentMediaTrackIndex + mediaTracks.size
            }

            quaraTiaRepository.setSubject(
                queue.copy(
                    mediaTracks = newMediaTracks,
                    currentMediaTrackIndex = newNowPlayingIndex
                )
            )
        }
        .subscribeOn(Schedulers.io())
    }

    // Renumbers each track's index to match its position in the list
    private fun List<MediaTrack>.resetMediaTrackIndex(): List<MediaTrack> {
        // Called after each move, remove and add, so every stored index field again equals the
        // track's list position.
        return mapIndexed { index, mediaTrack -> mediaTrack.copy(index = index) }
    }
}
