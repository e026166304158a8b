/*
 * Implements FreePlaytimeAmountRecorder by passing each amount unchanged to
 * FreePlaybackSync.syncPlaybackTime.
 */
package app.plan.restriction.events

import app.playback.restriction.FreePlaybackSync
import io.reactivex.rxjava3.core.Completable

internal class FreePlaytimeAmountCommandRecorder(
    private val freePlaybackTimeCommand: FreePlaybackSync
) : FreePlaytimeAmountRecorder {

    override fun recordAmount(amount: Long): Completable {
        // The sync's Completable is returned as is, so its errors and completion reach the caller.
        return freePlaybackTimeCommand.syncPlaybackTime(amount)
    }
}
