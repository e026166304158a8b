/*
 * Declares a no-argument invoke command that returns a Completable.
 */
package playback.history.command

import io.reactivex.rxjava3.core.Completable

interface PlaybackHistoryAction {
    operator fun invoke(): Completable
}
