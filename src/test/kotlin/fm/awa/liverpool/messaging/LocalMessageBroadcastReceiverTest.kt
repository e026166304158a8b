/*
 * Checks the welcome reminder from scheduling to posting. A launch schedules an alarm whose
 * PendingIntent names LocalMessageBroadcastReceiver. The test builds that receiver from the
 * intent's class name and calls `onReceive` with the app and the fired intent, as Android would
 * deliver it. It then waits for a notification with the welcome text.
 */
package fm.awa.liverpool.messaging

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.app.NotificationCompat
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 119: the first launch schedules the welcome reminder; when its alarm fires, the receiver it names posts its notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LocalMessageBroadcastReceiverTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun welcomeReminderIsPostedWhenItsAlarmFires() {
        // The launched screen is not used; only the alarm the launch schedules matters.
        JobsAHarness.launch()
        val alarms = shadowOf(JobsAHarness.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertTrue("no alarm scheduled", JobsAHarness.idleUntil { alarms.peekNextScheduledAlarm() != null })
        // Only the next scheduled alarm is examined; its saved intent is what the alarm would
        // broadcast.
        val fired = shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent
        assertEquals(LocalMessageBroadcastReceiver::class.java.name, fired.component!!.className)

        // Android delivers the alarm's broadcast to the receiver its intent names
        (Class.forName(fired.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(JobsAHarness.app, fired)

        val manager = JobsAHarness.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The check is polled rather than made once, so posting may finish on later looper work.
        // On failure, the message lists every posted notification.
        assertTrue(shadowOf(manager).allNotifications.toString(), JobsAHarness.idleUntil {
            // Notifications without text give null here and never match.
            shadowOf(manager).allNotifications.any { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString() == "Local push message welcome" }
        })
    }
}
