package app.listener

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 117: the notification list shows the server's notification, asks for its banners and clears the unread count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotificationTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun listShowsTheServersNotificationAndClearsTheUnreadCount() {
        val list = CatalogueSteps.openFromHome(NotificationFragment.create())
        CatalogueSteps.assertShows(list, "New from Lumen Drift")
        JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/me/notifications/stat") } }
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/banners as u-") })
        assertTrue(server.received.toString(), server.received.any { it.startsWith("PUT /v4/me/notifications/stat as u-") })
    }
}
