/*
 * Contract for stopping the sleep timer, run as a Completable.
 */
package app.sleeptimer.action

import io.reactivex.rxjava3.core.Completable

interface SleepTimerCancelAction {

    operator fun invoke(): Completable
}
