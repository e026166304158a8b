package app.player.lyrics2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import app.player.artwork.PlayerDetailJacketFragment
import app.player.detail.event.PlayerFullScreenLyricsFragment
import app.player.navigation.PlayerDetailFragment
import app.ui.binding.PlayerDetailFooterBinding
import app.ui.binding.PlayerDetailLyricsBinding
import com.jaltetor.lse.LSEView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.math.abs

/**
 * Job 64: a tap on the full player's jacket shows the playing track's lyrics (from the catalog) over it, and
 * a tap on those lyrics opens the full-screen lyrics, which show them too. The full player's lyrics button
 * shows them over the jacket as well, and hides them again. Pine Road's lyrics have timed lines: the lit one follows
 * the playing position. The full screen's live switch plays the track's live lyrics on the lyric engine, in time with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerLyricsTest {

    private val server = PlayerSteps.serverWithLongCampfire(0 to "down the pine road home", 10 to "a lantern in the window")
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun showsThePlayingTracksLyricsOverTheJacketAndFullScreen() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val view = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        PlayerSteps.pause(PlayerSteps.controls(view))
        val detail = PlayerSteps.awaitFragment(main!!.get(), PlayerDetailFragment::class.java, PlayerSteps::idleTasksUntil)

        var jacket: PlayerDetailLyricsBinding? = null
        assertTrue("no jacket page", PlayerSteps.idleTasksUntil { jacket = currentJacket(detail); jacket != null })
        jacket!!.dividerView.performClick()
        assertTrue(JobsAHarness.texts(jacket!!.root).toString(), PlayerSteps.idleTasksUntil {
            jacket!!.detailView.visibility == View.VISIBLE && JobsAHarness.texts(jacket!!.detailView).any { it.contains("down the pine road home") }
        })

        jacket!!.detailView.performClick()
        val fullScreen = PlayerSteps.awaitFragment(main!!.get(), PlayerFullScreenLyricsFragment::class.java, PlayerSteps::idleTasksUntil)
        assertTrue(JobsAHarness.texts(fullScreen.requireView()).toString(), PlayerSteps.awaitPlayerText(fullScreen.requireView(), "down the pine road home"))
    }

    @Test
    fun theLyricsButtonShowsAndHidesTheLyricsOverTheJacket() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val view = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        val detail = PlayerSteps.awaitFragment(main!!.get(), PlayerDetailFragment::class.java, PlayerSteps::idleTasksUntil)
        val footer = DataBindingUtil.getBinding<PlayerDetailFooterBinding>(JobsAHarness.find(view, PlayerDetailFooterView::class.java)!!.getChildAt(0))!!
        // the button shows its "on" face (subtitleText) while the lyrics are over the jacket
        fun lyricsShown(shown: Boolean) = PlayerSteps.idleTasksUntil {
            (footer.subtitleText.visibility == View.VISIBLE) == shown && currentJacket(detail)?.let { (it.detailView.visibility == View.VISIBLE) == shown } == true
        }

        footer.titleText.performClick()
        assertTrue("the lyrics button did not show the lyrics", lyricsShown(true))
        footer.subtitleText.performClick()
        assertTrue("the lyrics button did not hide the lyrics", lyricsShown(false))
    }

    @Test
    fun theJacketsLyricsLightTheLineThePlayingPositionReached() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        val detail = PlayerSteps.awaitFragment(main!!.get(), PlayerDetailFragment::class.java, PlayerSteps::idleTasksUntil)
        var jacket: PlayerDetailLyricsBinding? = null
        assertTrue("no jacket page", PlayerSteps.idleTasksUntil { jacket = currentJacket(detail); jacket != null })
        jacket!!.dividerView.performClick()
        val white = JobsAHarness.app.getColor(fm.awa.common.R.color.white)
        fun lit(words: String) = PlayerSteps.textView(jacket!!.detailView, words)?.currentTextColor == white
        fun litOnly(words: String, other: String) = PlayerSteps.idleTasksUntil { lit(words) && !lit(other) }
        assertTrue(JobsAHarness.texts(jacket!!.detailView).toString(), litOnly("down the pine road home", "a lantern in the window"))

        // the clock moves on while the track plays, past the second line's 10 seconds
        assertTrue("the playing position did not pass 10 s", PlayerSteps.idleTasksUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            detail.viewModel.playerPosition.get()?.progress?.let { it >= 10_500 } == true
        })
        assertTrue(JobsAHarness.texts(jacket!!.detailView).toString(), litOnly("a lantern in the window", "down the pine road home"))
    }

    @Test
    fun theFullScreensLiveSwitchPlaysTheLiveLyricsInTimeWithTheTrack() {
        val fullScreen = openFullScreenLyrics()
        var page: View? = null
        assertTrue("no lyrics page", PlayerSteps.idleTasksUntil {
            page = fullScreen.childFragmentManager.fragments.firstOrNull { it is PlayerLyricsFragment && it.isResumed }?.view; page != null
        })

        // a tap presses the switch while it turns (the lyrics view takes only a pressed switch's change)
        val switch = JobsAHarness.find(page!!, SwitchCompat::class.java)!!
        switch.isPressed = true
        switch.performClick()
        assertTrue(server.received.toString(), PlayerSteps.idleTasksUntil { server.received.any { it.startsWith("GET /v6/tracks/t-hollow-1/lyrics.lse") } })
        val engine = JobsAHarness.find(page!!, LSEView::class.java)!!
        assertTrue("the engine got no live lyrics", PlayerSteps.idleTasksUntil { engine.pendingData?.let { String(it) } == "down the pine road home" })
        // no GL surface is made here: the test reports it ready, as the system does, and the engine starts on it
        engine.onSurfaceCreated(null, null)
        assertTrue("the engine's clock does not follow the playing position", PlayerSteps.idleTasksUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val position = fullScreen.viewModel.currentPosition.get()?.actual ?: 0
            engine.engineHandle > 0 && position >= 5_000 && abs(engine.currentTime - position) < 1_000
        })
    }

    /** Job 64: back from the full-screen lyrics returns to the full player, whose controls still move through the queue. */
    @Test
    fun backFromTheFullScreenLyricsLeavesAWorkingFullPlayer() {
        openFullScreenLyrics()

        main!!.get().onBackPressed()
        val view = PlayerSteps.awaitFragment(main!!.get(), PlayerDetailFragment::class.java, PlayerSteps::idleTasksUntil).requireView()
        PlayerSteps.next(PlayerSteps.controls(view)).performClick()
        assertTrue(JobsAHarness.texts(view).toString(), PlayerSteps.awaitPlayerText(JobsAHarness.find(view, PlayerDetailTrackInfoView::class.java)!!, "Stone Bridge"))
    }

    /** The lyrics binding of the full player's current jacket page (the one resumed). */
    private fun currentJacket(detail: PlayerDetailFragment): PlayerDetailLyricsBinding? =
        detail.childFragmentManager.fragments.filterIsInstance<PlayerDetailJacketFragment>()
            .firstOrNull { it.isResumed && it.view != null }
            ?.let { DataBindingUtil.getBinding<PlayerDetailLyricsBinding>((it.requireView() as ViewGroup).getChildAt(0)) }

    /** Plays Campfire, opens the full player on Pine Road and its jacket's lyrics in full screen. */
    private fun openFullScreenLyrics(): PlayerFullScreenLyricsFragment {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        val detail = PlayerSteps.awaitFragment(main!!.get(), PlayerDetailFragment::class.java, PlayerSteps::idleTasksUntil)
        var jacket: PlayerDetailLyricsBinding? = null
        assertTrue("no jacket page", PlayerSteps.idleTasksUntil { jacket = currentJacket(detail); jacket != null })
        jacket!!.dividerView.performClick()
        assertTrue(PlayerSteps.idleTasksUntil { jacket!!.detailView.visibility == View.VISIBLE })
        jacket!!.detailView.performClick()
        return PlayerSteps.awaitFragment(main!!.get(), PlayerFullScreenLyricsFragment::class.java, PlayerSteps::idleTasksUntil)
    }
}
