/*
 * Declares one call that adds a list of tracks for a room id, which may be null.
 */
package app.room.queue

import fm.awa.data.media_queue.dto.MediaTrack

import io.reactivex.rxjava3.core.Completable

fun interface MediaTracksQueueAction {
    fun addMediaTracks(roomId: String?, mediaTracks: List<MediaTrack>): Completable
}
