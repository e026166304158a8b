/*
 * Opens the official playlisters' screen from home against a local API server. It checks that the
 * page shows a known playlister and playlist name and that the app fetched the officials list from
 * that server.
 */
package app.dalrevan

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.ui.dalrevan.OfficialPlaylistersBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 26: the official playlisters' page shows the official playlisters and their latest playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OfficialPlaylistersTest {

    /**
     * Each test gets a fresh server, started before it and shut down after it, so recorded
     * requests never carry over.
     */
    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun officialPlaylistersShowWithTheirLatestPlaylists() {
        val screen = CatalogueSteps.openFromHome(OfficialPlaylistersFragment.newInstance(OfficialPlaylistersBundle(null)))
        CatalogueSteps.assertShows(screen, "Harbor Records", "Campfire")
        // The request log is the failure message, so a missing call shows what was requested
        // instead. Matching uses the method and path prefix only.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/lanmerix/officials") })
    }
}
