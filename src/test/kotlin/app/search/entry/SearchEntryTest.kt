/*
 * Opens the search deep link with frames paused, then advances until the search screen is the
 * content. It checks that a trending word shows and that the local server logged a trends request.
 * The server runs only between the before and after hooks.
 */
package app.search.entry

import app.search.ui.SearchFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 48: the search link opens the search home, which shows the trending words. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchEntryTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun searchHomeShowsTrends() {
        val main = CollectionSteps.openLinkWithFramesPaused("fmawa://search")
        val search = CollectionSteps.awaitContentAdvancing<SearchFragment>(main)
        CollectionSteps.assertShows(search.requireView(), "Lumen Drift")
        // Matches the server's request log by prefix, so any user id starting with "u-" passes;
        // the failure message prints the whole log.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/search/trends as u-") })
    }
}
