package app.media.notification

import android.support.v4.media.session.PlaybackStateCompat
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
 * Job 73 (notification and lock screen): while a playlist plays, the player notification's Pause
 * button pauses the player (the media session, which the lock screen shows, says paused, and the
 * notification offers Play), its Play button resumes, and its Skip button plays the next track.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MediaNotificationManagerTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { SessionSteps.close(main); server.shutdown() }

    @Test
    fun theNotificationsButtonsPauseResumeAndSkip() {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        assertTrue("the session never showed playing: " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PLAYING))

        SessionSteps.tapNotificationButton("Pause")
        assertTrue("still " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PAUSED))
        SessionSteps.tapNotificationButton("Play")
        assertTrue("still " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PLAYING))

        SessionSteps.tapNotificationButton("Skip")
        assertTrue(server.received.toString(), PlayerSteps.idleUntil { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-2/audio.m3u8") } })
    }
}
