/*
 * Returns the provider's SleepTimerState stream directly, so its emissions, threading and
 * completion come from SleepTimerStateProvider.
 */
package app.sleeptimer.state2

import app.sleeptimer.SleepTimerStateProvider
import app.sleeptimer.model.SleepTimerState
import io.reactivex.rxjava3.core.Flowable

internal class SleepTimerStateSupplierImpl(private val sleepTimerStateQuery: SleepTimerStateProvider) :
    SleepTimerStateSupplier {

    /**
     * @inheritdoc
     */
    override fun invoke(): Flowable<SleepTimerState> {
        return sleepTimerStateQuery.getSleepTimerState()
    }
}
