/*
 * Contract for observing the sleep timer state as a stream.
 */
package app.sleeptimer

import app.sleeptimer.model.SleepTimerState
import io.reactivex.rxjava3.core.Flowable

interface SleepTimerStateProvider {
    fun getSleepTimerState(): Flowable<SleepTimerState>
}
