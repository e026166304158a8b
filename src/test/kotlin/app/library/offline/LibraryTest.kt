package app.library.offline

import android.net.Uri
import app.downloaded.albums.DownloadedAlbumFragment
import fm.awa.download.service.SyncDownloadContentDataSetService
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.library.LibrarySteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /** Job 96: with a download storage chosen and an album downloaded, the library's downloaded albums row opens them. */
    @Test
    fun downloadedAlbumsRowOpensTheList() {
        val service = DownloadSteps.serveDownloadService()
        val main = DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3).get()
        // the downloads' data set restore the main screen started, run as Android runs it: the rows take taps once it is done
        val restore = generateSequence { shadowOf(JobsAHarness.app).nextStartedService }.first { it.component?.className == SyncDownloadContentDataSetService::class.java.name }
        val restoring = Robolectric.buildService(SyncDownloadContentDataSetService::class.java, restore).create()
        assertTrue("the restore never ended", JobsAHarness.idleUntil { shadowOf(restoring.get()).isStoppedBySelf })
        main.deepLinkNavigator.navigateTo(Uri.parse("fmawa://downloadedmusic"))
        val library = JobsAHarness.awaitContent<LibraryFragment>(main)
        DownloadSteps.closeInterstitial(main)
        LibrarySteps.tapRowShowing(library.requireView(), "Library offline album title")
        CollectionSteps.assertShows(JobsAHarness.awaitContent<DownloadedAlbumFragment>(main).requireView(), "Neon Tides")
        restoring.destroy()
        service.destroy()
    }
}
