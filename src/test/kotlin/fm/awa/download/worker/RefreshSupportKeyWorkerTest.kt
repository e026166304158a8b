package fm.awa.download.worker

import android.database.sqlite.SQLiteDatabase
import androidx.work.ListenableWorker
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.downloads.DownloadSteps
import fm.awa.liverpool.testing.downloads.WorkerSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Job 100: the daily key refresh, run as WorkManager runs it, asks the local server's Track API for new offline keys
 * of the downloaded tracks whose keys run out within a week, and of no other.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RefreshSupportKeyWorkerTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun keysNearExpiryAreRefreshed() {
        val service = DownloadSteps.serveDownloadService()
        DownloadSteps.downloadAlbumAsPaidUser(server, "al-neon", 3)
        val now = System.currentTimeMillis() / 1000
        // The stored keys: one runs out tomorrow, the others in a month.
        SQLiteDatabase.openDatabase(JobsAHarness.app.getDatabasePath("awa_offline_sqlite.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("UPDATE download_track SET expires_at = ?", arrayOf(now + TimeUnit.DAYS.toSeconds(30)))
            it.execSQL("UPDATE download_track SET expires_at = ? WHERE id = ?", arrayOf(now + TimeUnit.DAYS.toSeconds(1), "t-neon-2"))
        }
        server.received.clear()
        assertEquals(ListenableWorker.Result.success(), WorkerSteps.run(RefreshSupportKeyWorker::class.java))
        val refreshed = server.received.filter { it.contains("/audio.keys") }.map { it.substringAfter("/tracks/").substringBefore("/audio.keys") }
        assertEquals(server.received.toString(), listOf("t-neon-2"), refreshed)
        service.destroy()
    }
}
