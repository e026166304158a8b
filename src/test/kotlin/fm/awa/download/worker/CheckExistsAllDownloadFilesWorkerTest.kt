/*
 * Checks the weekly file check against a real download: a paid user downloads album al-neon, one
 * stored track file is deleted, the worker runs, and the main screen then shows the not-exists
 * dialog. The local server runs from before each test to after it, and the download service is
 * served before the download and destroyed at the end.
 */
package fm.awa.download.worker

import androidx.work.ListenableWorker
import app.download.dialog.notexists.NotExistsDialog
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.downloads.WorkerSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 102: the file check, run as WorkManager runs it (WorkManager starts it on each launch, weekly), finds a downloaded track whose file was removed, and the main screen then tells so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CheckExistsAllDownloadFilesWorkerTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun removedFileIsFoundAndTold() {
        val service = DownloadSteps.serveDownloadService()
        val main = DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3)
        // The `!!` ends the test if no file was stored for t-neon-2, and a failed delete fails the
        // assertion, so the worker always has a missing file to find.
        assertTrue("no downloaded file to remove", DownloadSteps.downloadedFile("t-neon-2")!!.delete())
        // Only `Result.success()` passes; a retry or failure result fails here.
        assertEquals(ListenableWorker.Result.success(), WorkerSteps.run(CheckExistsAllDownloadFilesWorker::class.java))
        // The dialog is awaited only after the main screen pauses and resumes, once the worker has
        // run.
        main.pause().resume()
        val dialog = PlayerSteps.awaitDialog(main.get(), NotExistsDialog::class.java)
        assertTrue(JobsAHarness.awaitText(dialog.requireDialog().window!!.decorView, "Download files not exists dialog title"))
        service.destroy()
    }
}
