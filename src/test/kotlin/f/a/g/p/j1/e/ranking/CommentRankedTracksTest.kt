/*
 * Opens the track comment ranking from home, checks that a served track title is listed, and
 * checks that the server logged the ranking GET made as a user.
 */
package f.a.g.p.j1.e.ranking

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

/** Job 116: the comment ranking of tracks (opened by the main navigator, as trends does) lists the most commented tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CommentRankedTracksTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun mostCommentedTracksAreListed() {
        val ranking = CatalogueSteps.openFromHome(CommentRankedTracksFragment.newInstance())
        CatalogueSteps.assertShows(ranking, "Pine Road")
        // Checked right after the title appears, so the ranking request is already in the log by
        // then.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/rankings/comments/tracks as u-") })
    }
}
