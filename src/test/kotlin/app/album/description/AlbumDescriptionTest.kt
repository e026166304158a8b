package app.album.description

import fm.awa.liverpool.ui.album.description.AlbumDescriptionBundle
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 32: a tap on an album's description shows it whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlbumDescriptionTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun descriptionShowsWhole() {
        val screen = CatalogueSteps.openFromHome(AlbumDescriptionFragment.newInstance(AlbumDescriptionBundle("al-neon")))
        CatalogueSteps.assertShows(screen, "Debut album, recorded over one winter.")
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v5/albums/al-neon") } })
    }
}
