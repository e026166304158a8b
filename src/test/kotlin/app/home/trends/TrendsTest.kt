package app.home.trends

import app.feed.ui.HomeFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 17 and 116: the trends link opens home on the trends tab, which shows the ranked playlists and the comment rankings. */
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
        val comments = tab.getString(fm.awa.common.R.string.home_trends_comment_content_section_header)
        assertTrue(JobsAHarness.texts(tab.requireView()).toString(), MenuSteps.scrollUntil(tab) { comments in JobsAHarness.texts(tab.requireView()) })
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v5/site") })
    }
}
