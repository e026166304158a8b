/*
 * Declares one call that takes a track id and returns a Completable.
 */
package app.room.queue

import io.reactivex.rxjava3.core.Completable

fun interface MediaTrackPlayAction {
    fun playMediaTrack(mediaTrackId: String): Completable
}
