/*
 * Sets and cancels alarms through the system AlarmManager. Alarms use RTC_WAKEUP, so
 * triggerAtMillis is wall-clock epoch time and the device wakes up to fire them. If the service
 * lookup does not return an AlarmManager, both calls quietly do nothing.
 */
package app.localmessage.platform

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context

class AndroidAlarmScheduler(private val context: Context) : AlarmScheduler {

    override fun requestPendingIntent(pendingIntent: PendingIntent, triggerAtMillis: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.set(
            AlarmManager.RTC_WAKEUP,
            triggerAtMillis,
            pendingIntent
        )
    }

    override fun cancelPendingIntent(pendingIntent: PendingIntent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        alarmManager?.cancel(pendingIntent)
    }
}
