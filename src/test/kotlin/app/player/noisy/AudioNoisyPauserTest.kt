/*
 * Checks in Robolectric that two outside events pause playback, as the media session's playback
 * state shows. One is the noisy-audio broadcast sent through the application. The other is a
 * permanent loss of audio focus given to the listener of the last focus request that the shadow
 * AudioManager recorded. Each test first waits for STATE_PLAYING, so the pause it then awaits is a
 * change that follows the event.
 */
package app.player.noisy

import android.content.Intent
import android.media.AudioManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Job 73 (headset): while a playlist plays, the system's "audio becoming noisy" broadcast (headphones
 * pulled out) pauses the player, as the lock screen's media session shows; so does another app
 * taking the audio focus for good.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AudioNoisyPauserTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    /**
     * Closes through the session helper, the same helper whose playCampfire starts both tests.
     */
    @After fun stop() { SessionSteps.close(main); server.shutdown() }

    @Test
    fun unpluggingTheHeadsetPausesPlayback() {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        assertTrue("the session never showed playing: " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PLAYING))

        // Sent as an ordinary broadcast through the application, so it reaches whatever receiver
        // the app has registered for this action.
        JobsAHarness.app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))

        assertTrue("still " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PAUSED))
    }

    @Test
    fun anotherAppTakingTheAudioFocusPausesPlayback() {
        main = SessionSteps.playCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        assertTrue("the session never showed playing: " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PLAYING))

        // The listener of the app's most recent focus request is called directly with
        // AUDIOFOCUS_LOSS, the permanent loss the system reports when another app keeps focus.
        // This fails if no focus request has been recorded.
        shadowOf(JobsAHarness.app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
            .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)

        assertTrue("still " + SessionSteps.state(), SessionSteps.awaitState(PlaybackStateCompat.STATE_PAUSED))
    }
}
