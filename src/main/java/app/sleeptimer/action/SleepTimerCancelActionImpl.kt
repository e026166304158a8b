/*
 * Cancels the unique sleep timer work, then records the timer state as NONE with time 0. andThen
 * subscribes the state write only after cancel completes, so an error from cancel skips the write.
 */
package app.sleeptimer.action

import app.sleeptimer.SleepTimerScheduler
import app.sleeptimer.worker.SleepTimerWorkerController
import fm.awa.data.sleep_timer.dto.SleepTimerType
import io.reactivex.rxjava3.core.Completable

internal class SleepTimerCancelActionImpl(
    private val sleepTimerWorkerController: SleepTimerWorkerController,
    private val sleepTimerStateCommand: SleepTimerScheduler,
) : SleepTimerCancelAction {

    override fun invoke(): Completable {
        return sleepTimerWorkerController.cancel()
            .andThen(sleepTimerStateCommand.scheduleSleepTimer(SleepTimerType.NONE, 0L))
    }
}
