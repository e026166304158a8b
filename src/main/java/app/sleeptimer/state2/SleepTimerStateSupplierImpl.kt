package app.sleeptimer.state2

import app.sleeptimer.SleepTimerStateProvider
import app.sleeptimer.model.SleepTimerState
import g.a.u.b.j_2

internal class SleepTimerStateSupplierImpl(private val sleepTimerStateQuery: SleepTimerStateProvider) :
    SleepTimerStateSupplier {

    /**
     * @inheritdoc
     */
    override fun invoke(): j_2<SleepTimerState> {
        // Delegates directly to the provider; no caching or transformation happens here.
        return sleepTimerStateQuery.getSleepTimerState()
    }
}
