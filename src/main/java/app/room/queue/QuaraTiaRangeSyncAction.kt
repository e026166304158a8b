/*
 * Declares a call to sync tracks within a range around a track id.
 */
package app.room.queue

import io.reactivex.rxjava3.core.Completable

fun interface QuaraTiaRangeSyncAction {
    fun syncTracksAround(mediaTrackId: String, range: Int): Completable
}
