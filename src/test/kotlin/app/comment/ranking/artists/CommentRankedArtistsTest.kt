/*
 * Opens the most commented artists screen from home against the local API server, checks that two
 * artist names are shown, and waits for the comment rankings request for artists.
 */
package app.comment.ranking.artists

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

/** Job 116: the most commented artists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CommentRankedArtistsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheMostCommentedArtists() {
        val screen = CatalogueSteps.openFromHome(CommentRankedArtistsFragment.newInstance())
        CatalogueSteps.assertShows(screen, "Lumen Drift", "Cedar & Stone")
        // The ranking request is polled for with idleUntil rather than read once.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v5/rankings/comments/artists") } })
    }
}
