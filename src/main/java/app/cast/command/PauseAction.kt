/*
 * Contract for pausing Cast playback, invoked as a function returning a Completable.
 */
package app.cast.command

import io.reactivex.rxjava3.core.Completable

interface PauseAction {
    operator fun invoke(): Completable

}
