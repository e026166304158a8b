/*
 * Declares the edit operations on a room's shared media queue, from loading it for a room to
 * rearranging its tracks, each reporting completion or failure through a Completable.
 */
package app.room

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface RoomMediaQueueEditor {

  fun moveMediaTrack(mediaTrackId: String, destinationMediaTrackId: String): Completable

  fun loadQuaraTia(roomId: String): Completable

  fun updateMediaTracks(mediaTracks: List<MediaTrack>): Completable

  fun clear(): Completable

  fun setCurrentMediaTrack(mediaTrackId: String): Completable

  fun removeMediaTrack(mediaTrackId: String): Completable

  fun addMediaTracks(mediaTrackId: String?, mediaTracks: List<MediaTrack>): Completable
}
