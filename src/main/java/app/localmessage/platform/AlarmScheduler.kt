/*
 * Sets or cancels an alarm that fires a given PendingIntent.
 */
package app.localmessage.platform

import android.app.PendingIntent

interface AlarmScheduler {
    fun requestPendingIntent(pendingIntent: PendingIntent, triggerAtMillis: Long)
    fun cancelPendingIntent(pendingIntent: PendingIntent)
}
