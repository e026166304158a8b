package fm.awa.liverpool.ui.player.mini

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlayerSeekBinding
import fm.awa.common.R
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 60: after a play, the mini player shows the playing track and its artist, synced before play (its playlist was loaded unsynced, so the mini player dropped it); its button shows pause while the track plays, a tap pauses (play shown) and another resumes; a free user's play, paused, lowers the free time left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MiniPlayerTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun showsThePlayingTrackAndItsArtistAndItsButtonPausesAndResumes() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())

        val page = PlayerSteps.miniPlayerPage(main!!.get(), "Pine Road")
        assertTrue(JobsAHarness.texts(page.root).toString(), JobsAHarness.awaitText(page.root, "Cedar & Stone"))

        assertIcon(R.drawable.ic_pause_32)
        page()!!.frame.performClick()
        assertIcon(R.drawable.ic_play_32)
        page()!!.frame.performClick()
        assertIcon(R.drawable.ic_pause_32)
    }

    @Test
    fun aFreeUsersPlayLowersTheTimeLeft() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        assertIcon(R.drawable.ic_pause_32)
        // the play is reported in whole seconds of the wall clock, at the pause
        val playing = System.currentTimeMillis()
        PlayerSteps.idleTasksUntil { System.currentTimeMillis() - playing > 1_500 }
        page()!!.frame.performClick()
        assertTrue(server.received.toString(), PlayerSteps.idleTasksUntil { server.freePlaybackSecondsLeft < 3600 })
    }

    /** The page that shows the first track (a changed page may be drawn by a new view); every page's button shows the player's state. */
    private fun page(): PlayerSeekBinding? =
        PlayerSteps.textView(main!!.get().findViewById<View>(fm.awa.liverpool.R.id.miniPlayer)!!, "Pine Road")?.let { DataBindingUtil.findBinding<PlayerSeekBinding>(it) }

    private fun icon(): Int? = page()?.rightIcon?.drawable?.let { shadowOf(it).createdFromResId }

    private fun assertIcon(icon: Int) = assertTrue("button icon ${icon()}, not $icon", PlayerSteps.idleTasksUntil { icon() == icon })
}
