/*
 * Drives a sleep timer display from a stream of timer states, and starts or cancels the timer when
 * the user picks a type. onStart subscribes to the state supplier. Each state updates the type and
 * restarts a one-second countdown held in sleepTimerSubscription, which onStop disposes. Errors
 * from the state stream, and from starting or cancelling, go to the error view model.
 */
package f.a.g.p.sleeptimer

import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import app.sleeptimer.action.SleepTimerCancelAction
import app.sleeptimer.action.SleepTimerStartAction
import app.sleeptimer.state2.SleepTimerStateSupplier
import app.Clock
import app.sleeptimer.model.SleepTimerState
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.sleep_timer.dto.SleepTimerType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class SleepTimerViewModel(
        val clock: Clock,
        private val errorHandlerViewModel: ErrorViewModel,
        private val observeSleepTimerState: SleepTimerStateSupplier,
        private val startSleepTimerByType: SleepTimerStartAction,
        private val cancelSleepTimer: SleepTimerCancelAction
) : ViewModel(), LifecycleAware, SleepTimerListener {
    private var sleepTimerSubscription: Disposable? = null
    val viewData = SleepTimerViewData()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        disposables.add(
                observeSleepTimerState()
                        .subscribe({
                            viewData.setTimerType(it.type)
                            startCountdown(it)
                        }) { errorHandlerViewModel.notifyError(it) }
        )
    }

    private fun startCountdown(state: SleepTimerState) {
        // Disposes the previous countdown so that at most one keeps ticking after each new state.
        sleepTimerSubscription?.dispose()

        if (state.type == SleepTimerType.NONE) {
            viewData.updateTimerTime(0)
            viewData.setVisible(false)
            return
        }

        viewData.setVisible(true)

        // The first tick comes one second after subscribing, so the text is not refreshed at once.
        // Each tick recomputes the remaining time from endTime and the clock, clamped at zero.
        // With endTime 90,000 and a clock reading of 30,000, it shows 60,000 ms, and once endTime
        // has passed it shows 0.
        sleepTimerSubscription = Flowable.interval(1, TimeUnit.SECONDS)
                .doOnNext {
                    viewData.updateTimerTime(maxOf(0L, state.endTime - clock.millis()))
                }
                .ignoreElements()
                .subscribeWithoutError()
    }

    /**
     * NONE cancels the timer and any other type starts it; whichever call is chosen is then
     * subscribed with the error handler.
     */
    override fun onSleepTimerSelected(sleepTimerType: SleepTimerType) {
        when (sleepTimerType) {
            SleepTimerType.NONE -> cancelSleepTimer()
            else -> startSleepTimerByType.start(sleepTimerType)
        }
                .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStop() {
        super.onStop()

        sleepTimerSubscription?.dispose()
    }
}
