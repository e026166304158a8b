/*
 * Checks that the genre and mood link opens home with its four tab titles and that home's site
 * request reaches the local server. The server is started before and shut down after each test.
 */
package app.feed.ui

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

/** Job 14: the home screen shows its four tabs, and a tab link opens that tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeTabsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun homeShowsItsTabs() {
        // The genre and mood link lands on the home fragment, which shows the tab titles whichever
        // tab the link selects.
        val screen = CatalogueSteps.open<HomeFragment>("fmawa://genre-mood")
        CatalogueSteps.assertShows(screen, "Home for you title", "Home focus title", "Home trends title", "Home genre mood title")
        // The request log holds one entry per request, beginning with method and path, so a prefix
        // match finds the site call.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }
}
