package app.sleeptimer.state2

import app.sleeptimer.model.SleepTimerState
import io.reactivex.rxjava3.core.Flowable

/**
 * An interface for observing [SleepTimerState].
 */
interface SleepTimerStateSupplier {

    /**
     * Observe [SleepTimerState] as a stream.
     *
     * @return Returns a stream of [SleepTimerState].
     */
    operator fun invoke(): Flowable<SleepTimerState>
}
