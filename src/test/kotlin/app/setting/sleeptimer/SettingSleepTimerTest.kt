/*
 * Checks the sleep timer set from Settings > Playback. Both tests share openSleepTimer: it starts
 * playback, leaves the full player, opens the playback settings by deep link, taps the sleep-timer
 * row and returns the timer view. One test runs the timer while playing and expects the session to
 * reach the paused state and the sleep-timer notification to be posted. The other runs it while
 * not playing and expects no such notification.
 */
package app.setting.sleeptimer

import android.app.NotificationManager
import android.net.Uri
import android.support.v4.media.session.PlaybackStateCompat
import fm.awa.data.notification_id.dto.NotificationId
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.services.SessionSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.sleep_timer.PortSleepTimerView
import liverpool.ui.setting.playback.entry.SettingPlaybackEntryFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 68: Settings > Playback opens the sleep timer settings; a time set there queues the timer, whose end pauses the playback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingSleepTimerTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    /**
     * An hour of free playback is granted before the server starts.
     */
    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { SessionSteps.close(main); server.shutdown() }

    @Test
    fun aTimeSetInSettingsPausesPlaybackWhenItEnds() {
        SessionSteps.runSleepTimer(openSleepTimer())
        // On failure, the message carries the last playback state seen.
        assertTrue("still " + SessionSteps.state(), PlayerSteps.idleTasksUntil { SessionSteps.state() == PlaybackStateCompat.STATE_PAUSED })
        assertNotNull(sleepTimerNotice())
    }

    @Test
    fun aTimerEndingWhilePausedTellsOfNoPause() {
        SessionSteps.runSleepTimer(openSleepTimer(), playing = false)
        // With playing = false, a missing notice is the expected outcome once the timer has run.
        assertNull(sleepTimerNotice())
    }

    /**
     * Stores the activity controller in main so stop can close it after each test. The final !!
     * fails the test if the sleep-timer page holds no PortSleepTimerView.
     */
    private fun openSleepTimer(): PortSleepTimerView {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        main!!.get().deepLinkNavigator.navigateTo(Uri.parse("fmawa://settings/playback"))
        val entry = PlayerSteps.awaitFragment(main!!.get(), SettingPlaybackEntryFragment::class.java, PlayerSteps::idleTasksUntil)
        PlayerSteps.playbackRows(entry.requireView()).resetView.performClick()

        val page = PlayerSteps.awaitFragment(main!!.get(), SettingSleepTimerFragment::class.java, PlayerSteps::idleTasksUntil)
        return JobsAHarness.find(page.requireView(), PortSleepTimerView::class.java)!!
    }

    /** The sleep timer's "playback paused" notice, or null. */
    private fun sleepTimerNotice() =
        shadowOf(JobsAHarness.app.getSystemService(NotificationManager::class.java)).getNotification(NotificationId.SLEEP_TIMER.id)
}
