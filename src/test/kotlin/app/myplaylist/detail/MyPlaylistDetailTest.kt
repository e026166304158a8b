package app.myplaylist.detail

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 89: a playlist of my own opens with its name and tracks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyPlaylistDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun myPlaylistShowsItsTracks() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://myplaylist/p-night-drive")
        val detail = JobsAHarness.awaitContent<MyPlaylistDetailFragment>(main)
        CollectionSteps.assertShows(detail.requireView(), "Night Drive")
        CollectionSteps.assertShows(detail.requireView(), "Harbor Lights")
    }
}
