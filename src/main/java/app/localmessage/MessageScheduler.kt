/*
 * Sets or cancels an alarm for a PendingIntent, either on the first of next month or at an exact
 * time.
 */
package app.localmessage

import android.app.PendingIntent
import io.reactivex.rxjava3.core.Completable

interface MessageScheduler {
    fun scheduleNextMonth(pendingIntent: PendingIntent): Completable
    fun cancel(pendingIntent: PendingIntent): Completable
    fun scheduleAt(pendingIntent: PendingIntent, targetTimeMillis: Long): Completable
}
