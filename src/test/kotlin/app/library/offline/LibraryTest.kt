package app.library.offline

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

/** Job 81: the library link opens the library hub: its offline rows, local files, and a new user's empty play history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LibraryTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun libraryShowsOfflineRowsAndEmptyHistory() {
        val main = JobsAHarness.openLink("fmawa://library").get()
        val library = JobsAHarness.awaitContent<LibraryFragment>(main)
        val view = library.requireView()
        CollectionSteps.assertShows(view, "Library offline playlist title")
        CollectionSteps.assertShows(view, "Library local file title")
        CollectionSteps.assertShows(view, "Library empty playback history")
    }
}
