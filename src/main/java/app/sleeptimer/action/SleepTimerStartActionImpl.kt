/*
 * Enqueues sleep timer work for the type, then stores that type with the clock time. andThen
 * receives an already-built Completable, so clock.millis() is read when start is called, not after
 * the work is enqueued.
 */
package app.sleeptimer.action

import app.Clock
import app.sleeptimer.SleepTimerScheduler
import app.sleeptimer.worker.SleepTimerWorkerController
import fm.awa.data.sleep_timer.dto.SleepTimerType
import io.reactivex.rxjava3.core.Completable

internal class SleepTimerStartActionImpl(
    private val clock: Clock,
    private val sleepTimerWorkerController: SleepTimerWorkerController,
    private val sleepTimerStateCommand: SleepTimerScheduler,
) : SleepTimerStartAction {

    override fun start(type: SleepTimerType): Completable {
        return sleepTimerWorkerController.start(type)
            .andThen(sleepTimerStateCommand.scheduleSleepTimer(type, clock.millis()))
    }
}
