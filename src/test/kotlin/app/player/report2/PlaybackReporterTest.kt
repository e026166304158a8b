package app.player.report2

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

/**
 * Job 76: a playlist played from the focus tab reports its first track's start to the local server
 * (player/start), and once that 4 s track has played out, its play report (player/report) and the
 * next track's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlaybackReporterTest {

    private val server = LocalApiServer()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun aPlayedTrackIsReportedAtItsStartAndItsEnd() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
        assertTrue(server.received.toString(), PlayerSteps.idleUntil { "t-hollow-1" in server.playerStarts })

        assertTrue("reports: " + server.playerReports, PlayerSteps.idleUntil { "t-hollow-1" in server.playerReports })
        assertTrue("starts: " + server.playerStarts, PlayerSteps.idleUntil { "t-hollow-2" in server.playerStarts })
    }
}
