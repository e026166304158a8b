package fm.awa.download.service

import android.content.Intent
import fm.awa.data.notification_id.dto.NotificationId
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 101: the main screen of an install whose downloads' data set was never restored starts the restore service;
 * started as Android starts it, the service goes to the foreground with its notice while it restores, and closes
 * itself and the notice when done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SyncDownloadContentDataSetServiceTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun mainScreenRestoresTheDataSet() {
        JobsAHarness.openLink("fmawa://discovery").get()
        var started: Intent? = null
        JobsAHarness.idleUntil { started = generateSequence { shadowOf(JobsAHarness.app).nextStartedService }.firstOrNull { it.component?.className == SyncDownloadContentDataSetService::class.java.name }; started != null }
        assertNotNull("the main screen started no data set restore", started)
        val service = Robolectric.buildService(SyncDownloadContentDataSetService::class.java, started).create()
        assertTrue("the restore never ended", JobsAHarness.idleUntil { shadowOf(service.get()).isStoppedBySelf })
        // The restore may end (and take its notice down) before a look at the notice itself: its id stays.
        assertEquals("the restore went to no foreground", NotificationId.SYNC_DOWNLOAD_CONTENT_DATA_SET.id, shadowOf(service.get()).lastForegroundNotificationId)
        assertTrue("the restore's notice stayed up", shadowOf(service.get()).notificationShouldRemoved)
        service.destroy()
    }
}
