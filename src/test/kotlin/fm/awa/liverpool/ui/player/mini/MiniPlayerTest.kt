package fm.awa.liverpool.ui.player.mini

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 60: the mini player shows the playing track, and its skip control plays the next one in the queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MiniPlayerTest {

    private val server = LocalApiServer()

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun skipInTheMiniPlayerPlaysTheNextTrack() {
        val main = PlayerSteps.playCampfire()
        val page = PlayerSteps.miniPlayerPage(main, "Pine Road")

        page.dividerView.performClick()

        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-2/audio.m3u8") } })
    }
}
