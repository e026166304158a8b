/*
 * Plays a playlist, leaves the full player and then drives the player only through media key
 * presses. It checks the media session's playback state after pause and after play. It also checks
 * that next makes the second track's stream request reach the server. The test waits for the
 * session state after every key, so each press acts on a settled state.
 */
package app.media.session

import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import fm.awa.liverpool.App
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
 * Job 73 (headset and lock-screen keys): while a playlist plays, the media keys the system hands to
 * the player's media session act on the player: pause, play, and next (the next track is streamed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerMediaSessionCallbackTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    /**
     * The free playback allowance is set before the server starts, and 3600 seconds is one hour of
     * playback for the test.
     */
    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { SessionSteps.close(main); server.shutdown() }

    @Test
    fun mediaKeysPausePlayAndSkip() {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        // Keys are only pressed once the session reports playing, so the pause key has playback to
        // pause.
        assertTrue("the session never showed playing: " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PLAYING))

        SessionSteps.pressMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)
        assertTrue("still " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PAUSED))
        SessionSteps.pressMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)
        assertTrue("still " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PLAYING))

        // Skipping is checked through the next track's stream request reaching the server, not
        // through the session state.
        SessionSteps.pressMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)
        assertTrue(server.received.toString(), PlayerSteps.idleUntil { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-2/audio.m3u8") } })
    }
}
