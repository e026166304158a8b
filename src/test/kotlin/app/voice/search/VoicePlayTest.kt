/*
 * Simulates a voice play request. After sign-up and binding the player service, the media browser
 * service is built and its session callback gets a play-from-search with a title and audio focus
 * extras. The test waits up to 30 seconds for the server to log the stream request for the matched
 * track, then checks that a search was made as a user.
 */
package app.voice.search

import android.os.Bundle
import android.provider.MediaStore
import fm.awa.liverpool.App
import fm.awa.liverpool.media_browser.MediaBrowserService
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 52: a voice "play Harbor Lights" reaches the app's media session, which searches the tracks
 * for it and streams the best match (the free-plan user is given free playback time).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VoicePlayTest {

    private val server = LocalApiServer()

    /**
     * The free playback time is set before start, so the server has it from the first request.
     */
    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun playTrackBySpokenTitle() {
        JobsAHarness.signUp()
        PlaybackSteps.bindPlayerService()
        // Robolectric builds the service and runs its create step without any real bind from
        // outside.
        val browser = Robolectric.buildService(MediaBrowserService::class.java).create().get()

        // The extras name the audio focus and the title, in the MediaStore form a voice search
        // sends.
        val extras = Bundle().apply {
            putString(MediaStore.EXTRA_MEDIA_FOCUS, MediaStore.Audio.Media.ENTRY_CONTENT_TYPE)
            putString(MediaStore.EXTRA_MEDIA_TITLE, "harbor lights")
        }
        browser.mediaSessionCallback.onPlayFromSearch("harbor lights", extras)

        // An explicit 30 000 ms limit is passed, since search, match and start of streaming all
        // happen before this line is logged.
        val played = JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-neon-2/audio.m3u8") } }
        assertTrue(server.received.toString(), played)
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/search as u-") })
    }
}
