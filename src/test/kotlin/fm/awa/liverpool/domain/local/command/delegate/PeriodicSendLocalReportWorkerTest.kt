/*
 * Checks that the weekly local report sends the device's music. Each test installs device music
 * holding one track, "Paper Boats", grants permissions, opens the main screen through the
 * discovery link, and then runs the worker as WorkManager would. It then expects the server to
 * have received exactly that title. The two tests differ only in the permissions they grant.
 */
package fm.awa.liverpool.domain.local.command.delegate

import androidx.work.ListenableWorker
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.DeviceMusicSteps
import fm.awa.liverpool.testing.downloads.WorkerSteps
import fm.awa.liverpool.testing.downloads2.DeviceAlbumSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 105: the local usage report, run as WorkManager runs it (the main screen schedules it weekly), sends the device's music to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PeriodicSendLocalReportWorkerTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun reportListsTheDeviceMusic() {
        DeviceMusicSteps.install()
        // This is the only device track, so the report must list exactly one title; a missing or
        // repeated entry fails the final comparison.
        DeviceAlbumSteps.addTrack(1, "Paper Boats", 10, "Home Tapes", 100, "June Avenue")
        shadowOf(JobsAHarness.app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The main screen is opened before the worker runs, and only after the permissions are
        // granted.
        JobsAHarness.openLink("fmawa://discovery").get()
        assertEquals(ListenableWorker.Result.success(), WorkerSteps.run(PeriodicSendLocalReportWorker::class.java))
        assertEquals(listOf("Paper Boats"), server.reportedLocalTracks)
    }

    @Test
    fun reportIsSentWithTheMediaReadAccessAlone() {
        DeviceMusicSteps.install()
        DeviceAlbumSteps.addTrack(1, "Paper Boats", 10, "Home Tapes", 100, "June Avenue")
        // Only the media read permission is granted here. Without the two storage permissions of
        // the first test, a passing run shows the report does not need them.
        shadowOf(JobsAHarness.app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO)
        JobsAHarness.openLink("fmawa://discovery").get()
        assertEquals(ListenableWorker.Result.success(), WorkerSteps.run(PeriodicSendLocalReportWorker::class.java))
        assertEquals(listOf("Paper Boats"), server.reportedLocalTracks)
    }
}
