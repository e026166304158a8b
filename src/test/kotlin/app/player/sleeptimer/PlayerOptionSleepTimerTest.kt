/*
 * Checks that the sleep timer stops playback while the campfire playlist plays through the session
 * helper. The footer opens the options sheet, and the entry page's reset view opens the sleep
 * timer page. The session helper is then handed that page's PortSleepTimerView. The test passes
 * once the session reports STATE_PAUSED while idle tasks run.
 */
package app.player.sleeptimer

import android.support.v4.media.session.PlaybackStateCompat
import androidx.databinding.DataBindingUtil
import app.player.option.PlayerOptionDialogFragment
import app.player.option.entry.PlayerOptionEntryFragment
import app.ui.binding.PlayerDetailFooterBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.services.SessionSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import fm.awa.liverpool.ui.sleep_timer.PortSleepTimerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Job 68: the options sheet's sleep timer page starts the sleep timer (its work is queued), and when the
 * timer's work runs, it pauses the playback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerOptionSleepTimerTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    /**
     * Closes through SessionSteps, the same helper whose playCampfire starts the test.
     */
    @After fun stop() { SessionSteps.close(main); server.shutdown() }

    @Test
    fun theTimerPausesPlaybackWhenItEnds() {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        DataBindingUtil.getBinding<PlayerDetailFooterBinding>(JobsAHarness.find(detail, PlayerDetailFooterView::class.java)!!.getChildAt(0)!!)!!.extraText.performClick()
        PlayerSteps.awaitFragment(main!!.get(), PlayerOptionDialogFragment::class.java, PlayerSteps::idleTasksUntil)
        val entry = PlayerSteps.awaitFragment(main!!.get(), PlayerOptionEntryFragment::class.java, PlayerSteps::idleTasksUntil)
        // resetView on the playback rows is the tap that leads to the sleep timer page, as the
        // following wait requires.
        PlayerSteps.playbackRows(entry.requireView()).resetView.performClick()

        val page = PlayerSteps.awaitFragment(main!!.get(), PlayerOptionSleepTimerFragment::class.java, PlayerSteps::idleTasksUntil)
        // The timer view is taken from the page's own view, not the whole window. The pause
        // awaited next must come from what the helper does with it.
        SessionSteps.runSleepTimer(JobsAHarness.find(page.requireView(), PortSleepTimerView::class.java)!!)
        // The state is polled rather than read once, because the pause may be applied after the
        // helper returns.
        assertTrue("still " + SessionSteps.state(), PlayerSteps.idleTasksUntil { SessionSteps.state() == PlaybackStateCompat.STATE_PAUSED })
    }
}
