/*
 * Contract for resuming Cast playback, invoked as a function returning a Completable.
 */
package app.cast.command

import io.reactivex.rxjava3.core.Completable

interface PlayAction {
    operator fun invoke(): Completable
}
