/*
 * Opens the charts detail screen by a ranking link whose genre query is dance-electronic, under
 * Robolectric with a local API server. It checks that a playlister's name shows and that a v4
 * genre ranking request was sent.
 */
package app.lanmerix.charts.detail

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

/** Job 23 (detail): a charts link with a genre shows that genre's playlister chart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LanmerixChartsDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun genreChartLinkShowsTheGenresPlaylisters() {
        val screen = CatalogueSteps.open<LanmerixChartsDetailFragment>("fmawa://lanmerix/ranking?genre=dance-electronic")
        CatalogueSteps.assertShows(screen, "Mika")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/rankings/lanmerix/genres") })
    }
}
