/*
 * Runs the add-to-playlist screen end to end against a local API server. It signs in through a
 * link and puts the screen for one track on the main activity's content navigator. It then waits
 * for the screen, taps a row by its text and polls the server's request log for the expected PUT.
 * The server starts before each test and shuts down after it, so each test reads only its own
 * request log.
 */
package app.playlist.add_to_playlist

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.library.LibrarySteps
import fm.awa.liverpool.ui.add_to_playlist.AddToPlaylistBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 92: from a track's "add to playlist", a tap on one of my playlists adds the track to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AddToPlaylistTest {

    /**
     * A fake API server made for each test instance; the assertions search its received list for
     * request lines.
     */
    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun tapOnMyPlaylistAddsTheTrack() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://myplaylists")
        // The screen is added straight onto the content navigator with a bundle naming the track.
        // The link only supplies the signed-in activity to add it to.
        main.contentNavigator.addTo(AddToPlaylistFragment.newInstance(AddToPlaylistBundle("t-neon-3")))
        val screen = JobsAHarness.awaitContent<AddToPlaylistFragment>(main)
        LibrarySteps.tapRowShowing(screen.requireView(), "Night Drive")
        // idleUntil keeps checking the condition, so a PUT that lands after the tap returns still
        // counts. On failure the message lists every request the server did receive.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/me/playlists/p-night-drive as u-mika") } })
    }
}
