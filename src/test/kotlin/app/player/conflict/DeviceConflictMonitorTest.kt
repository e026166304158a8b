package app.player.conflict

import android.support.v4.media.session.PlaybackStateCompat
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.services.SessionSteps
import fm.awa.liverpool.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Job 75: one device plays at a time. This device's play reports its start (the local server keeps it
 * as the playing device); when another device of the same account starts playing, this device's next
 * status check (player/status, 5 s after playback starts) finds it unavailable and pauses the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DeviceConflictMonitorTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { SessionSteps.close(main); server.shutdown() }

    @Test
    fun anotherDevicesStartPausesThisOne() {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
        assertTrue(server.received.toString(), PlayerSteps.idleUntil { server.playingDevice.isNotEmpty() })
        server.playingDevice.replaceAll { _, _ -> "another-device" }
        // The clock stands still from here (the track keeps playing) while the 5 s check comes.

        assertTrue("still " + SessionSteps.state(), JobsAHarness.idleUntil(20_000) { SessionSteps.state() == PlaybackStateCompat.STATE_PAUSED })
        assertTrue(server.received.any { it.startsWith("GET /v4/device/player/status") })
    }
}
