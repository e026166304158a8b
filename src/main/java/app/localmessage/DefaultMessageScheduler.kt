/*
 * Schedules alarms for a given PendingIntent and keeps the stored reset date in step with them.
 * scheduleNextMonth works out local midnight on the first of next month, sets the alarm, then
 * saves that time. cancel clears the alarm and saves 0L. scheduleAt sets an alarm without touching
 * stored state. Each call returns a deferred Completable that does nothing until subscribed.
 */
package app.localmessage

import android.app.PendingIntent
import app.localmessage.platform.AlarmScheduler
import app.notification.store.RoomHolder
import io.reactivex.rxjava3.core.Completable
import java.util.Calendar

class DefaultMessageScheduler(
    private val localMessageApi: AlarmScheduler,
    private val localMessageStateRepository: RoomHolder
) : MessageScheduler {

    override fun scheduleNextMonth(pendingIntent: PendingIntent): Completable = Completable.fromAction {
        val firstDayOfNextMonth = calculateFirstDayOfNextMonth()
        localMessageApi.requestPendingIntent(pendingIntent, firstDayOfNextMonth)

        // The date is saved only after the alarm request returns, so if the scheduler throws, the
        // stored date stays unchanged and the Completable fails.
        localMessageStateRepository.setRoom(
            localMessageStateRepository.get().copy(
                resetFreeTimeMessageScheduledDate = firstDayOfNextMonth
            )
        )
    }

    private fun calculateFirstDayOfNextMonth(): Long {
        val calendar = Calendar.getInstance()
        // Under the default lenient calendar, month 11 plus one rolls into January of the next
        // year, so 15 December becomes 1 January at 00:00.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    override fun scheduleAt(pendingIntent: PendingIntent, targetTimeMillis: Long): Completable = Completable.fromAction {
        localMessageApi.requestPendingIntent(pendingIntent, targetTimeMillis)
    }

    override fun cancel(pendingIntent: PendingIntent): Completable = Completable.fromAction {
        localMessageApi.cancelPendingIntent(pendingIntent)

        localMessageStateRepository.setRoom(
            localMessageStateRepository.get().copy(
                resetFreeTimeMessageScheduledDate = 0L
            )
        )
    }
}
