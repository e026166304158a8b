/*
 * Drives auto recognition from the search home, where a long press on the recognition button and a
 * confirmation start the service. A shared helper grants the microphone permission, does the press
 * and confirmation, picks out the service intent the app started and builds the service from it,
 * checking for a foreground notice. One test sends a low-battery broadcast and expects the service
 * stopped with a canceled notification. Another runs the queued timer worker and expects the
 * service to stop itself and the button text to revert. The third checks that the history marks
 * the match as automatic.
 */
package fm.awa.liverpool.ui.music_recognition.auto

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.realm.RealmUtil
import app.music.recognition.history.GalraTroHistoryFragment
import app.music.recognition.timer.WorkManagerAutoGalraTroTimer
import app.recognition.store.GalraTroRealmRepository
import app.settings.realm.RealmSettingsStore
import app.ui.binding.GalraTroButtonBinding
import com.lorvovex.rec.sdk.LorvoVexClient
import confirmation.dialog.ConfirmationDialogFragment
import fm.awa.data.notification_id.dto.NotificationId
import fm.awa.common.R
import fm.awa.liverpool.App
import fm.awa.liverpool.domain.music_recognition.command.delegate.AutoGalraTroTimerWorker
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.downloads.WorkerSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.search.RecognitionSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Job 58: a long press on the search home's recognition button, confirmed, runs auto recognition until a low battery or its 6-hour timer stops it; what it hears goes to the history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AutoGalraTroServiceTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun longPressConfirmedRunsUntilLowBattery() {
        val app = JobsAHarness.app
        val service = startAuto(RecognitionSteps.openSearch().get())
        // The broadcast is delivered on the main looper, so that looper is idled before the stop
        // is checked.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_LOW))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AutoGalraTroService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        val notices = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The canceled notice is looked up by its notification id in the shadow notification
        // manager.
        assertNotNull(shadowOf(notices).getNotification(NotificationId.AUTO_MUSIC_RECOGNITION_CANCELED.id))
        service.destroy()
    }

    @Test
    fun theRunEndsWhenItsTimerWorkRuns() {
        val main = RecognitionSteps.openSearch().get()
        val service = startAuto(main)
        val work = WorkManager.getInstance(JobsAHarness.app)
        // Waits until the unique timer work is enqueued; each poll blocks for at most five seconds
        // on the work info future.
        assertTrue("no timer queued", JobsAHarness.idleUntil {
            work.getWorkInfosForUniqueWork(WorkManagerAutoGalraTroTimer.WORK_NAME).get(5, TimeUnit.SECONDS).any { it.state == WorkInfo.State.ENQUEUED }
        })
        // Before the timer fires, the button shows the in-auto-recognition description.
        assertButtonShows(main, R.string.search_music_recognition_description_in_auto_recognition)
        // Runs the timer worker now instead of waiting out the timer.
        WorkerSteps.run(AutoGalraTroTimerWorker::class.java)
        assertTrue("the run went on", JobsAHarness.idleUntil { shadowOf(service.get()).isStoppedBySelf })
        // blockingFirst takes the first timer state emitted after the stop, and that state must
        // not be running.
        assertFalse(service.get().autoTimerStateSource.observeTimerState().blockingFirst().isRunning)
        service.destroy()
        // The plain description is expected only after the service has been destroyed.
        assertButtonShows(main, R.string.search_music_recognition_description)
    }

    @Test
    fun anAutoRunLandsInTheHistory() {
        val main = RecognitionSteps.openSearch().get()
        // The answer is set before the run starts, so the auto run's recognition receives this
        // match.
        LorvoVexClient.setNextAnswerForTesting(RecognitionSteps.match("acr-low-tide", "t-neon-1", "Low Tide", "Neon Tides", "Lumen Drift"))
        val service = startAuto(main)
        // Tapping the line's label opens the recognition history.
        RecognitionSteps.lineBinding(main).label.performClick()
        val history = CollectionSteps.awaitContentAdvancing<GalraTroHistoryFragment>(main)
        CollectionSteps.assertShows(history.requireView(), main.getString(R.string.search_music_recognition_history_fingerprint_item_title))
        val app = JobsAHarness.app
        // Reads the stored tracks straight from the repository; single fails unless exactly one
        // track was stored.
        assertTrue(GalraTroRealmRepository(RealmUtil(RealmUtil.createRealmConfiguration(app), RealmSettingsStore(app))).findAllTracks().single().isAutoRecognition)
        service.destroy()
    }

    /**
     * Each poll advances the main looper by 50 ms, so delayed UI updates land before the texts are
     * read again.
     */
    private fun assertButtonShows(main: MainActivity, text: Int) = assertTrue(main.getString(text), JobsAHarness.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        main.getString(text) in JobsAHarness.texts(main.window.decorView)
    })

    /** On the search home [main], a long press on the recognition button and the confirmation start auto recognition. */
    private fun startAuto(main: MainActivity): ServiceController<AutoGalraTroService> {
        val app = JobsAHarness.app
        // Grants the microphone permission before the long press.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val button = RecognitionSteps.lineBinding(main).recognitionButton
        // The long press goes to the frame container inside the button's first bound child.
        DataBindingUtil.getBinding<GalraTroButtonBinding>(button.getChildAt(0))!!.frameContainer.performLongClick()
        var confirm: ConfirmationDialogFragment? = null
        // Polls the fragment manager until the confirmation fragment exists and its dialog has
        // been created.
        JobsAHarness.idleUntil { confirm = main.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().firstOrNull(); confirm?.dialog != null }
        (confirm!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's messages wait behind the dialog's frame barrier: let the paused frames run.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        var started: Intent? = null
        // Skips other started services and keeps an intent once found across polls, since
        // nextStartedService removes each intent it returns.
        JobsAHarness.idleUntil { started = shadowOf(app).nextStartedService?.takeIf { it.component?.className == AutoGalraTroService::class.java.name } ?: started; started != null }
        // The service is built and started from the captured intent, because Robolectric records
        // started services without creating them.
        val service = Robolectric.buildService(AutoGalraTroService::class.java, started ?: error("confirming started no recognition")).create().startCommand(0, 1)
        // Starting the service must post a foreground notification.
        assertNotNull("no foreground notice", shadowOf(service.get()).lastForegroundNotification)
        return service
    }
}
