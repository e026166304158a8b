package app.ui.media.card

import app.feed.ui.HomeFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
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
        val tab = CatalogueSteps.tab<FocusFragment>(CatalogueSteps.open<HomeFragment>("fmawa://focus"))
        CatalogueSteps.assertShows(tab, "Campfire")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }
}
