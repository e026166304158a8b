/*
 * Contract for starting a sleep timer of a given type at a start time.
 */
package app.sleeptimer

import fm.awa.data.sleep_timer.dto.SleepTimerType
import io.reactivex.rxjava3.core.Completable

interface SleepTimerScheduler {
    fun scheduleSleepTimer(type: SleepTimerType, startTime: Long): Completable
}
