package app.comment.ranking.artists

import app.feed.ui.HomeFragment
import app.home.trends.TrendsFragment
import fm.awa.common.R
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.MenuSteps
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

/** Job 116: the trends' most-commented-artists card opens the most commented artists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CommentRankedArtistsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsTheMostCommentedArtists() {
        val trends = CatalogueSteps.tab<TrendsFragment>(CatalogueSteps.open<HomeFragment>("fmawa://trends"))
        val card = trends.getString(R.string.home_trends_comment_content_artist_title)
        MenuSteps.scrollUntil(trends) { card in JobsAHarness.texts(trends.requireView()) }
        CatalogueSteps.tapText(trends, card)
        val screen = JobsAHarness.awaitContent<CommentRankedArtistsFragment>(trends.requireActivity())
        CatalogueSteps.assertShows(screen, "Lumen Drift", "Cedar & Stone")
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v5/rankings/comments/artists") } })
    }
}
