/*
 * Callback through which a view reports the sleep timer type the user picked.
 */
package f.a.g.p.sleeptimer

import fm.awa.data.sleep_timer.dto.SleepTimerType

interface SleepTimerListener {
    fun onSleepTimerSelected(sleepTimerType: SleepTimerType)
}
