package app.search.ui

import app.search.photo.component.SearchSeeAllFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.search.SearchSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 49, 50: a keyword typed on the search screen shows what the search API found; see-all lists and counts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class KeywordSearchTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /** A keyword typed on the search home shows the results screen with what the search API found. */
    @Test
    fun typedKeywordShowsTheResults() {
        val main = CollectionSteps.openLinkWithFramesPaused("fmawa://search")
        val search = CollectionSteps.awaitContentAdvancing<SearchFragment>(main)
        CollectionSteps.assertShows(search.requireView(), "Lumen Drift")
        SearchSteps.type(search, "neon")
        CollectionSteps.assertShows(search.requireView(), "Neon Tides")
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/search as u-") })
    }

    /** Job 50: a phrase from a track's lyrics, typed on the search screen, finds that track. */
    @Test
    fun typedLyricsPhraseFindsTheTrack() {
        val main = CollectionSteps.openLinkWithFramesPaused("fmawa://search")
        val search = CollectionSteps.awaitContentAdvancing<SearchFragment>(main)
        CollectionSteps.assertShows(search.requireView(), "Lumen Drift")
        assertFalse(JobsAHarness.texts(search.requireView()).any { it.contains("Low Tide") })
        SearchSteps.type(search, "water pulls away")
        CollectionSteps.assertShows(search.requireView(), "Low Tide")
    }

    /** A see-all link lists every album the keyword finds, on its own screen, under their count. */
    @Test
    fun seeAllListsAndCountsTheAlbumsFound() {
        val main = CollectionSteps.openLinkWithFramesPaused("fmawa://search/albums?keyword=neon")
        val seeAll = CollectionSteps.awaitContentAdvancing<SearchSeeAllFragment>(main)
        CollectionSteps.assertShows(seeAll.requireView(), "Neon Tides")
        CollectionSteps.assertShows(seeAll.requireView(), "1 album")
    }
}
