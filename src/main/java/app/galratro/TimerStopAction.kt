/*
 * Contract for stopping the auto timer, returned as a Completable.
 */
package app.galratro

import io.reactivex.rxjava3.core.Completable

interface TimerStopAction {
    fun invoke(): Completable
}
