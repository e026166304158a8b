package fm.awa.liverpool.media_browser

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.services.CarSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 79: a car's media client connects to the media browser service, lists the root menus and the
 * focus menu's playlists from the catalog, and playing one of them streams its first track.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MediaBrowserServiceTest {

    private val server = LocalApiServer()

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { CarSteps.disconnect(); server.shutdown() }

    @Test
    fun aCarBrowsesTheFocusMenuAndPlaysAPlaylist() {
        JobsAHarness.signUp()
        PlaybackSteps.bindPlayerService()
        CarSteps.connect()

        val root = CarSteps.children("__ROOT__").map { it.mediaId }
        assertEquals(listOf("__FOR_YOU__", "__FOCUS__", "__TRENDS__", "__MY_PLAYLISTS__", "__GENRE_STATION__", "__TRACKS__"), root)
        val focus = CarSteps.children("__FOCUS__")
        val campfire = focus.firstOrNull { it.description.title == "Campfire" } ?: error(focus.map { it.description.title }.toString())
        CarSteps.play(campfire)

        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
    }
}
