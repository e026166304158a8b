/*
 * Declares one Completable operation that takes whether the current track was skipped.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

interface NextStationTrackHandler {
    fun addNextStationTrack(skipped: Boolean): Completable
}
