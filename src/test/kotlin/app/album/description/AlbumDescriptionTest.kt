/*
 * Opens an album by its deep link against a local API server, taps the description and checks that
 * the description screen shows the full text. The server starts before each test and shuts down
 * after it.
 */
package app.album.description

import app.album.detail.stat.AlbumDetailFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 32: a tap on the description on an album's screen shows it whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlbumDescriptionTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun descriptionShowsWhole() {
        val album = CatalogueSteps.open<AlbumDetailFragment>("fmawa://album/al-neon")
        CatalogueSteps.tapText(album, "Debut album")
        // The description screen is looked up in the album's activity, not in the album fragment,
        // and the full sentence is checked only there.
        CatalogueSteps.assertShows(JobsAHarness.awaitContent<AlbumDescriptionFragment>(album.requireActivity()), "Debut album, recorded over one winter.")
    }
}
