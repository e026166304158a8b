package app.sleeptimer

import fm.awa.data.sleep_timer.dto.SleepTimerType
import g.a.u.b.c_2

/**
 * Records which timer type was chosen and when it started; the end time is derived from these
 * later.
 */
interface SleepTimerScheduler {
    fun scheduleSleepTimer(type: SleepTimerType, startTime: Long): c_2
}
