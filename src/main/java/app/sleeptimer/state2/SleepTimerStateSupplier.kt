package app.sleeptimer.state2

import app.sleeptimer.model.SleepTimerState
import g.a.u.b.j_2

/**
 * An interface for observing [SleepTimerState].
 */
internal interface SleepTimerStateSupplier {

    /**
     * Observe [SleepTimerState] as a stream.
     *
     * @return Returns a stream of [SleepTimerState].
     */
    operator fun invoke(): j_2<SleepTimerState>
}
