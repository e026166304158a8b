/*
 * Declares a callable that toggles between resume and pause and returns a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface ResumePauseToggle2 {
    operator fun invoke(): Completable
}
