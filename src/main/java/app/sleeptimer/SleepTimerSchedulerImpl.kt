package app.sleeptimer

import app.sleeptimer.model.SleepTimerState
import app.sleeptimer.state.SleepTimerStateRepository
import fm.awa.data.sleep_timer.dto.SleepTimerType
import g.a.u.b.c_2
import g.a.u.l.a

class SleepTimerSchedulerImpl(
    private val sleepTimerStateRepository: SleepTimerStateRepository,
) : SleepTimerScheduler {

    /**
     * Only the enum ordinal and the start time are persisted. Reordering SleepTimerType constants
     * would change the meaning of states that were already saved.
     */
    override fun scheduleSleepTimer(type: SleepTimerType, startTime: Long): c_2 = c_2
        .y {
            sleepTimerStateRepository.saveState(
                SleepTimerState(
                    typeOrdinal = type.ordinal,
                    startTime = startTime,
                )
            )
        }
        .S(a.c())
}
