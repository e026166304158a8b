package fm.awa.liverpool.ui.music_recognition.auto

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.ui.binding.GalraTroButtonBinding
import confirmation.dialog.ConfirmationDialogFragment
import fm.awa.data.notification_id.dto.NotificationId
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.search.RecognitionSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 58: a long press on the search home's recognition button, confirmed, runs auto recognition until a low battery stops it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AutoGalraTroServiceTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun longPressConfirmedRunsUntilLowBattery() {
        val app = JobsAHarness.app
        val main = RecognitionSteps.openSearch().get()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val button = RecognitionSteps.lineBinding(main).recognitionButton
        DataBindingUtil.getBinding<GalraTroButtonBinding>(button.getChildAt(0))!!.frameContainer.performLongClick()
        var confirm: ConfirmationDialogFragment? = null
        JobsAHarness.idleUntil { confirm = main.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().firstOrNull(); confirm?.dialog != null }
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's messages wait behind the dialog's frame barrier: let the paused frames run.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        var started: Intent? = null
        JobsAHarness.idleUntil { started = shadowOf(app).nextStartedService?.takeIf { it.component?.className == AutoGalraTroService::class.java.name } ?: started; started != null }
        val service = Robolectric.buildService(AutoGalraTroService::class.java, started ?: error("confirming started no recognition")).create().startCommand(0, 1)
        assertNotNull("no foreground notice", shadowOf(service.get()).lastForegroundNotification)
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_LOW))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AutoGalraTroService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        val notices = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(notices).getNotification(NotificationId.AUTO_MUSIC_RECOGNITION_CANCELED.id))
        service.destroy()
    }
}
