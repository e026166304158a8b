package app.generallist.content

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playlist.PlaylistSteps
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 27: a common list link shows its title and the albums it names; a list of an unknown kind fetches nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GeneralListContentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun commonListLinkShowsTheNamedAlbums() {
        // The ids hold two album ids separated by a comma, and %20 in the title decodes to the
        // space in "Weekend picks".
        val screen = CatalogueSteps.open<GeneralListContentFragment>("fmawa://common_list/albums?ids=al-neon,al-hollow&title=Weekend%20picks")
        CatalogueSteps.assertShows(screen, "Weekend picks", "Neon Tides", "Hollow Pines")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/dataset/albums/") })
    }

    @Test
    fun listOfAnUnknownKindFetchesNothing() {
        val screen = CatalogueSteps.open<GeneralListContentFragment>("fmawa://common_list/stations?ids=s-1&title=Stations")
        CatalogueSteps.assertShows(screen, "Stations")
        // The check fails on any dataset request and on any request naming s-1, so only the title
        // from the link may show.
        assertFalse(server.received.toString(), server.received.any { it.contains("/dataset/") || it.contains("s-1") })
    }

    /** A listed playlist's row shows its button, and the button opens the playlist. */
    @Test
    fun listedPlaylistOpensFromItsRowButton() {
        val screen = CatalogueSteps.open<GeneralListContentFragment>("fmawa://common_list/playlists?ids=p-campfire&title=Evening%20lists")
        CatalogueSteps.assertShows(screen, "Evening lists", "Campfire")
        // The row's artworkBackground view is the button under test, and it must be shown before
        // the click proves anything.
        val button = PlaylistSteps.row(screen, "Campfire").artworkBackground
        assertTrue("the row's button is hidden", button.isShown)
        button.performClick()
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<PlaylistDetailFragment>(screen.requireActivity()), "Campfire")
    }

    @Test
    fun titleWithAPlusSignShowsAsSent() {
        // %2B decodes to a literal plus; decoding the title again as form data would turn that
        // plus into a space and fail the "Rock+Roll" check.
        val screen = CatalogueSteps.open<GeneralListContentFragment>("fmawa://common_list/albums?ids=al-neon&title=Rock%2BRoll")
        CatalogueSteps.assertShows(screen, "Rock+Roll", "Neon Tides")
    }
}
