package app.ui.media.card

import app.feed.ui.HomeFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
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
 * Job 59: playing a playlist from the focus tab queues its tracks and streams the first (the new
 * free-plan user is given free playback time left, without which the plan check refuses playback).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FocusPlayTest {

    private val server = LocalApiServer()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun playingAnEssentialsPlaylistPlaysItsFirstTrack() {
        main = JobsAHarness.openLink("fmawa://focus")
        val home = JobsAHarness.awaitContent<HomeFragment>(main!!.get())
        PlaybackSteps.bindPlayerService()

        PlaybackSteps.playButtonOn(home.requireView(), "Campfire").performClick()
        PlayerSteps.leaveFullPlayer(main!!.get())

        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
    }
}
