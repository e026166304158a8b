/*
 * Declares a single-call command that toggles between resuming and pausing.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface ResumePauseToggle {
    operator fun invoke(): Completable
}
