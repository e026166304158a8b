/*
 * Contract for observing the saved sleep timer state as a Flowable and for saving a new state.
 */
package app.sleeptimer.state

import app.sleeptimer.model.SleepTimerState
import io.reactivex.rxjava3.core.Flowable

interface SleepTimerStateRepository {
    fun getSleepTimerState(): Flowable<SleepTimerState>

    fun saveState(sleepTimerState: SleepTimerState)
}
