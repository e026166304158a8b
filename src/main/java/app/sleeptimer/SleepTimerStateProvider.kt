package app.sleeptimer

import app.sleeptimer.model.SleepTimerState
import g.a.u.b.j_2

/**
 * Exposes the saved timer state without any way to change it.
 */
interface SleepTimerStateProvider {
    fun getSleepTimerState(): j_2<SleepTimerState>
}
