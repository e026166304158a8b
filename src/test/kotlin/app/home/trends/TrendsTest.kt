package app.home.trends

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

/** Job 17: the trends link opens home on the trends tab, which shows the ranked playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrendsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun trendsLinkShowsRankedPlaylists() {
        val tab = CatalogueSteps.tab<TrendsFragment>(CatalogueSteps.open<HomeFragment>("fmawa://trends"))
        CatalogueSteps.assertShows(tab, "Night Drive")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }
}
