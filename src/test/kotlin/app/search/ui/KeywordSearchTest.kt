package app.search.ui

import app.search.photo.component.SearchSeeAllFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 49: a keyword's see-all screen lists and counts what the search API found. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class KeywordSearchTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /** A see-all link lists every album the keyword finds, on its own screen, under their count. */
    @Test
    fun seeAllListsAndCountsTheAlbumsFound() {
        val main = CollectionSteps.openLinkWithFramesPaused("fmawa://search/albums?keyword=neon")
        val seeAll = CollectionSteps.awaitContentAdvancing<SearchSeeAllFragment>(main)
        CollectionSteps.assertShows(seeAll.requireView(), "Neon Tides")
        CollectionSteps.assertShows(seeAll.requireView(), "1 album")
    }
}
