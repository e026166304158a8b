/*
 * Schedules a sleep timer by saving its type and start time as a SleepTimerState in the state
 * repository, which happens on the io scheduler when the Completable is subscribed.
 */
package app.sleeptimer

import app.sleeptimer.model.SleepTimerState
import app.sleeptimer.state.SleepTimerStateRepository
import fm.awa.data.sleep_timer.dto.SleepTimerType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class SleepTimerSchedulerImpl(
    private val sleepTimerStateRepository: SleepTimerStateRepository,
) : SleepTimerScheduler {

    override fun scheduleSleepTimer(type: SleepTimerType, startTime: Long): Completable = Completable
        .fromAction {
            sleepTimerStateRepository.saveState(
                SleepTimerState(
                    typeOrdinal = type.ordinal,
                    startTime = startTime,
                )
            )
        }
        .subscribeOn(Schedulers.io())
}
