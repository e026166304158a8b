/*
 * Declares reordering of media tracks, returned as a Completable.
 */
package app.room

import io.reactivex.rxjava3.core.Completable

interface RoomMediaTrackOrder {

  fun reorderMediaTracks(mediaTrackId: String, orderedMediaTrackIds: List<String>): Completable
}
