package fm.awa.liverpool.ui.music_recognition.auto

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import fm.awa.data.notification_id.dto.NotificationId
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 58: auto recognition runs in its foreground service until a low battery stops it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AutoGalraTroServiceTest {

    @Test
    fun lowBatteryStopsIt() {
        val app = JobsAHarness.app
        val service = Robolectric.buildService(AutoGalraTroService::class.java, AutoGalraTroService.newIntent(app)).create().startCommand(0, 1)
        assertNotNull("no foreground notice", shadowOf(service.get()).lastForegroundNotification)
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_LOW))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AutoGalraTroService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        val notices = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(notices).getNotification(NotificationId.AUTO_MUSIC_RECOGNITION_CANCELED.id))
        service.destroy()
    }
}
