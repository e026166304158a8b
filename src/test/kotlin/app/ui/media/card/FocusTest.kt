/*
 * Opens home through the focus deep link and takes its focus tab. One test checks that an editors'
 * playlist is shown and that site data was fetched. The other scrolls to the new music card, taps
 * its text and checks that the new music screen shows a playlist.
 */
package app.ui.media.card

import app.feed.ui.HomeFragment
import app.newmusic.NewMusicFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 16: the focus link opens home on the focus tab, which shows the editors' playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FocusTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun focusLinkShowsEditorsPlaylists() {
        // CatalogueSteps.tab picks the FocusFragment out of the HomeFragment opened from the link.
        val tab = CatalogueSteps.tab<FocusFragment>(CatalogueSteps.open<HomeFragment>("fmawa://focus"))
        CatalogueSteps.assertShows(tab, "Campfire")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }

    /** Job 16: the focus tab's new music card opens the new music screen. */
    @Test
    fun newMusicCardOpensNewMusic() {
        val tab = CatalogueSteps.tab<FocusFragment>(CatalogueSteps.open<HomeFragment>("fmawa://focus"))
        val card = "Home focus menu new music title"
        // The card may lie below the visible part of the tab, so the test scrolls. scrollUntil
        // returns false if the text never appears.
        assertTrue("no new music card", MenuSteps.scrollUntil(tab) { card in JobsAHarness.texts(tab.requireView()) })
        CatalogueSteps.tapText(tab, card)
        // The new music screen is awaited on the activity because the tap replaces the tab's
        // content.
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<NewMusicFragment>(tab.requireActivity()), "Late Jazz")
    }
}
