/*
 * Starts playback of a prepared playlist and leaves the full player. It waits for the first
 * track's stream request before placing and updating the player widget under id 9 and reading its
 * title. It then taps next, waits for the second track's stream request, updates the widget and
 * reads the new title. Finally it taps play/pause twice, checking the button image after each tap.
 * The server gets an hour of free playback before it starts.
 */
package fm.awa.liverpool.ui.player.widget

import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.testing.services.WidgetSteps
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import fm.awa.liverpool.ui.main.MainActivity

/**
 * Job 77: the player widget placed on the home screen shows the playing track; its next button skips to
 * the next track (streamed, and shown at the widget's next update), and its play/pause button pauses and
 * resumes the player (the widget's button follows).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WidgetPlayerProviderTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    /**
     * The free allowance is set before start, so the server has it from its first request.
     */
    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun theWidgetShowsThePlayingTrackAndItsButtonsAct() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        // The first track's stream request shows playback has begun; the wait is capped at 30
        // seconds.
        assertTrue(JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
        WidgetSteps.place(WidgetPlayerProvider::class.java, WIDGET)
        WidgetSteps.update(WidgetPlayerProvider::class.java, WIDGET)
        assertTrue(WidgetSteps.awaitText(WIDGET, "Pine Road"))

        WidgetSteps.tap(WIDGET, R.id.next)
        // The skip is confirmed by the second track's stream request, not by the widget.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-2/audio.m3u8") } })
        // The widget shows the new title only after another update, so the update is sent here by
        // hand.
        WidgetSteps.update(WidgetPlayerProvider::class.java, WIDGET)
        assertTrue(WidgetSteps.awaitText(WIDGET, "Stone Bridge"))

        // playPauseShows waits until the widget's play/pause image is the given drawable.
        assertTrue("no pause button while playing", playPauseShows(R.drawable.player_pause_36))
        WidgetSteps.tap(WIDGET, R.id.playPause)
        assertTrue("the player did not pause", playPauseShows(R.drawable.player_play_36))
        WidgetSteps.tap(WIDGET, R.id.playPause)
        assertTrue("the player did not resume", playPauseShows(R.drawable.player_pause_36))
    }

    private fun playPauseShows(drawable: Int) = WidgetSteps.awaitImage(WidgetPlayerProvider::class.java, WIDGET, R.id.playPause, drawable)

    private companion object {
        // The widget id that every widget step in this test uses.
        const val WIDGET = 9
    }
}
