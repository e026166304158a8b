package fm.awa.liverpool.testing.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.session.MediaSession
import android.os.Process
import android.os.ResultReceiver
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.feed.ui.HomeFragment
import com.obmelio.android.exoplayer.EqualizerManager
import fm.awa.liverpool.testing.downloads.WorkerSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.setting.playback.sleep_timer.SleepTimerWorker
import fm.awa.liverpool.ui.sleep_timer.PortSleepTimerView
import org.junit.Assert.assertTrue
import fm.awa.player.PlayerService
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/** The player as the lock screen, the notification and a headset see it: the player service's media session. */
object SessionSteps {

    var service: PlayerService? = null
        private set

    /** Signs up and plays the Campfire playlist from the focus tab (as [PlayerSteps.startCampfire]), keeping the player service. */
    fun playCampfire(): ActivityController<MainActivity> {
        val controller = JobsAHarness.openLink("fmawa://focus")
        val home = JobsAHarness.awaitContent<HomeFragment>(controller.get())
        service = PlaybackSteps.bindPlayerService()
        PlaybackSteps.playButtonOn(home.requireView(), "Campfire").performClick()
        return controller
    }

    /** The playback state the session publishes (a PlaybackStateCompat.STATE_ value), or null before it publishes one. */
    fun state(): Int? = service?.sessionToken?.let { MediaControllerCompat(JobsAHarness.app, it).playbackState?.state }

    /** Lets the clock move on (see [PlayerSteps.idleUntil]) until the session publishes [state]. */
    fun awaitState(state: Int): Boolean = PlayerSteps.idleUntil { state() == state }

    /** The buttons of the player's notification, by title ("Play", "Pause", "Skip"...). */
    fun notificationButtons(): List<String> =
        shadowOf(JobsAHarness.app.getSystemService(NotificationManager::class.java)).allNotifications
            .flatMap { it.actions.orEmpty().toList() }.map { it.title.toString() }

    /** Waits for the player's notification to show button [title] and taps it (its pending intent is sent). */
    fun tapNotificationButton(title: String) {
        var button: Notification.Action? = null
        PlayerSteps.idleUntil {
            button = shadowOf(JobsAHarness.app.getSystemService(NotificationManager::class.java)).allNotifications
                .flatMap { it.actions.orEmpty().toList() }.firstOrNull { it.title == title && it.actionIntent != null }
            button != null
        }
        (button ?: error("no $title button among " + notificationButtons())).actionIntent.send()
    }

    /**
     * Presses media key [keyCode] on a headset: the system hands the key to the active media session
     * through the session's callback stub (its binder side), as on a device; the stub is reached by
     * reflection since the host's session service is an empty proxy.
     */
    fun pressMediaKey(keyCode: Int) {
        val compat = PlayerService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }.get(service) as MediaSessionCompat
        val stub = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(compat.mediaSession)
        val key = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        stub.javaClass.getMethod("onMediaButton", String::class.java, Int::class.java, Int::class.java, Intent::class.java, Int::class.java, ResultReceiver::class.java)
            .apply { isAccessible = true }
            .invoke(stub, "com.android.systemui", 0, Process.SYSTEM_UID, key, 0, null)
    }

    /** The equalizer of the player service's player that plays the queue (its primary one, or the one a crossfade prepares). */
    fun equalizer(): EqualizerManager {
        fun get(target: Any, name: String): Any? = generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == name } }
            .apply { isAccessible = true }.get(target)
        val pool = get(service!!.internalPlayer, "playerReference")!!
        val player = get(pool, "primaryPlayer") ?: get(pool, "secondaryPlayer") ?: error("no player plays")
        return get(player, "equalizerManager") as EqualizerManager
    }

    /**
     * Sets the sleep timer page [timer]'s first time; once the timer's work is queued, plays on (the tracks may have
     * played out meanwhile), or pauses unless [playing], and runs that work, as WorkManager does when the time runs out.
     */
    fun runSleepTimer(timer: PortSleepTimerView, playing: Boolean = true) {
        timer.binding.checkSecond.performClick()
        val work = WorkManager.getInstance(JobsAHarness.app)
        assertTrue("no sleep timer queued", PlayerSteps.idleTasksUntil {
            work.getWorkInfosForUniqueWork(SleepTimerWorker.WORK_NAME).get(5, TimeUnit.SECONDS).any { it.state == WorkInfo.State.ENQUEUED }
        })
        val wanted = if (playing) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED
        if (state() != wanted) pressMediaKey(if (playing) KeyEvent.KEYCODE_MEDIA_PLAY else KeyEvent.KEYCODE_MEDIA_PAUSE)
        assertTrue("not in state $wanted: " + state(), PlayerSteps.idleTasksUntil { state() == wanted })
        WorkerSteps.run(SleepTimerWorker::class.java, PlayerSteps::idleTasksUntil)
    }

    fun close(main: ActivityController<MainActivity>?) {
        PlayerSteps.close(main)
        service = null
    }
}
