package fm.awa.liverpool.ui.player.mini

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 60: after a play, the mini player shows the playing track and its artist, synced before play (its playlist was loaded unsynced, so the mini player dropped it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MiniPlayerTest {

    private val server = LocalApiServer()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun showsThePlayingTrackAndItsArtist() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())

        val page = PlayerSteps.miniPlayerPage(main!!.get(), "Pine Road")
        assertTrue(JobsAHarness.texts(page.root).toString(), JobsAHarness.awaitText(page.root, "Cedar & Stone"))
    }
}
