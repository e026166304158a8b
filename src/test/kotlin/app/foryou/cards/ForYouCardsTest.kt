/*
 * Checks that the discovery link opens home on the For You tab and that its cards show the
 * recommended playlists. The test waits for the signed-in contents request to reach the local
 * server before looking for the playlist titles.
 */
package app.foryou.cards

import app.feed.ui.HomeFragment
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

/** Job 15: the home link opens the For You tab, whose cards show the user's recommended playlists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ForYouCardsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun forYouShowsRecommendedPlaylists() {
        // The link opens home; tab then returns the For You tab fragment, whose view is searched
        // below.
        val tab = CatalogueSteps.tab<ForYouFragment>(CatalogueSteps.open<HomeFragment>("fmawa://discovery"))
        // The " as u-" part matches the request sent as any signed-in user, whatever the user id.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v6/me/contents as u-") } })
        // Both titles come from the local server's contents answer, so they show only after that
        // request.
        CatalogueSteps.assertShows(tab, "Night Drive", "Campfire")
    }
}
