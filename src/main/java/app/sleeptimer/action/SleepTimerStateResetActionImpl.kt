/*
 * Writes state NONE with time 0 and, unlike SleepTimerCancelActionImpl, makes no call to the
 * worker controller.
 */
package app.sleeptimer.action

import app.sleeptimer.SleepTimerScheduler
import fm.awa.data.sleep_timer.dto.SleepTimerType
import io.reactivex.rxjava3.core.Completable

internal class SleepTimerStateResetActionImpl(
    private val sleepTimerStateCommand: SleepTimerScheduler,
) : SleepTimerStateResetAction {

    override fun invoke(): Completable {
        return sleepTimerStateCommand.scheduleSleepTimer(SleepTimerType.NONE, 0L)
    }
}
