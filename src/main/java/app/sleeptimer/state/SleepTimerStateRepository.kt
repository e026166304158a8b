package app.sleeptimer.state

import app.sleeptimer.model.SleepTimerState
import g.a.u.b.j_2

/**
 * Stores and reads back a single sleep timer state.
 */
interface SleepTimerStateRepository {
    fun getSleepTimerState(): j_2<SleepTimerState>

    fun saveState(sleepTimerState: SleepTimerState)
}
