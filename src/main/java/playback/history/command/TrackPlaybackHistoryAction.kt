/*
 * Declares a no-argument invoke command for track history that returns a Completable.
 */
package playback.history.command

import io.reactivex.rxjava3.core.Completable

interface TrackPlaybackHistoryAction {
    operator fun invoke(): Completable
}
