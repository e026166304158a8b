/*
 * Declares a move call taking a track id and a destination track id, returning a Completable.
 */
package app.room.queue

import io.reactivex.rxjava3.core.Completable

fun interface MediaTrackMoveAction {
    fun moveMediaTrack(mediaTrackId: String, destinationMediaTrackId: String): Completable
}
