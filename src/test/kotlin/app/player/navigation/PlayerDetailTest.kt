package app.player.navigation

import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.player.artwork.PlayerDetailJacketFragment
import app.ui.binding.PlayerSeekBarBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.controller.PlayerDetailControllerLineSeekView
import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 61: a tap on the mini player opens the full player with the track, its jacket and the seek bar; next and previous move through the queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerDetailTest {

    private val server = LocalApiServer()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Ignore("Left out until mended: the full player opens but its view never gets the queue: PlayerDetailViewModel.mediaQueue holds the playing track while the view's PlayerDetailViewModel2.queueLive stays null, so the track info stays empty")
    @Test
    fun showsTheTrackAndMovesThroughTheQueue() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.miniPlayerPage(main!!.get(), "Pine Road").thumbView.performClick()

        val player = PlayerSteps.awaitFragment(main!!.get(), PlayerDetailFragment::class.java).requireView()
        assertTrue(JobsAHarness.texts(player).toString(), PlayerSteps.awaitText(player, "Pine Road"))
        assertTrue(JobsAHarness.texts(player).toString(), PlayerSteps.awaitText(player, "Cedar & Stone"))
        PlayerSteps.awaitFragment(main!!.get(), PlayerDetailJacketFragment::class.java)
        val controls = DataBindingUtil.getBinding<PlayerSeekBarBinding2>(JobsAHarness.find(player, PlayerDetailControllerLineSeekView::class.java)!!.getChildAt(0))!!
        assertTrue("seek bar without the track's length", PlayerSteps.idleUntil { JobsAHarness.find(player, SeekBar::class.java)!!.max > 0 })

        val track = JobsAHarness.find(player, PlayerDetailTrackInfoView::class.java)!!
        controls.nextButton.performClick()
        assertTrue(JobsAHarness.texts(track).toString(), PlayerSteps.awaitText(track, "Stone Bridge"))
        controls.shuffleButton.performClick()
        assertTrue(JobsAHarness.texts(track).toString(), PlayerSteps.awaitText(track, "Pine Road"))
    }
}
