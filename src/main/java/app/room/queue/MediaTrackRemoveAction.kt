/*
 * Declares one call that removes a queue track by its id.
 */
package app.room.queue

import io.reactivex.rxjava3.core.Completable

fun interface MediaTrackRemoveAction {
    fun removeMediaTrack(mediaTrackId: String): Completable
}
