package app.sleeptimer.action

import io.reactivex.rxjava3.core.Completable

/**
 * Clears the saved sleep timer state without touching any enqueued timer work.
 */
internal interface SleepTimerStateResetAction {

    operator fun invoke(): Completable
}
