/*
 * Checks a genre page's radio stations. One test scrolls the page until a StationCardView exists
 * and then reads its label. The other test clicks a card and waits for the request for the first
 * track's audio playlist. The playback test opens the page itself and keeps its ActivityController
 * in main so teardown can close the player. In the first test main stays null when
 * PlayerSteps.close gets it.
 */
package app.radio.card

import androidx.databinding.DataBindingUtil
import app.genre.detail.GenreDetailFragment
import app.ui.binding.StationItemBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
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

/** Job 28: a genre's page shows the genre's radio stations, and a station's card plays the station. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GenreStationsTest {

    private val server = LocalApiServer()
    /**
     * Set only by the playback test; it is still null when the other test's teardown runs.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.start() }
    /**
     * Order in teardown: the player is closed first, then the server is shut down.
     */
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun genrePageShowsItsStations() {
        val screen = CatalogueSteps.open<GenreDetailFragment>("fmawa://genre/dance-electronic")
        // assertShows on the "New albums" section waits until the page has content before the
        // scroll loop starts.
        CatalogueSteps.assertShows(screen, "New albums")
        // scrollUntil returns whether the condition came true, so a missing card fails here with
        // the page's texts instead of a null error later.
        val shown = MenuSteps.scrollUntil(screen) { JobsAHarness.find(screen.requireView(), StationCardView::class.java) != null }
        assertTrue("no station card; the page shows ${JobsAHarness.texts(screen.requireView())}", shown)
        CatalogueSteps.assertShows(screen, "Genre station dance electronic gl")
    }

    @Test
    fun aStationCardPlaysTheStation() {
        // 3600 seconds, one hour of free playback left on the local server, is set before the link
        // opens.
        server.freePlaybackSecondsLeft = 3600
        main = JobsAHarness.openLink("fmawa://genre/dance-electronic")
        val screen = JobsAHarness.awaitContent<GenreDetailFragment>(main!!.get())
        // The player service is bound before the card is tapped.
        PlaybackSteps.bindPlayerService()
        MenuSteps.scrollUntil(screen) { JobsAHarness.find(screen.requireView(), StationCardView::class.java) != null }
        val card = JobsAHarness.find(screen.requireView(), StationCardView::class.java)!!
        // The click goes to the view the binding names divider, inside the card's first child.
        DataBindingUtil.getBinding<StationItemBinding>(card.getChildAt(0))!!.divider.performClick()
        PlayerSteps.leaveFullPlayer(main!!.get())
        // Playback is confirmed by the request for t-neon-1's HLS playlist, polled until it
        // appears, not by player UI state.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/tracks/t-neon-1/audio.m3u8") } })
    }
}
