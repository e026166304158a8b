/*
 * Opens a notification's deep link and checks that the detail shows the notification's title and
 * the album it names. It also checks that the notification was fetched from the local server for a
 * signed-in u- user.
 */
package app.notification.detail

import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 117: a notification's link opens its detail: its title and the album it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotificationDetailTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun notificationLinkShowsWhatItNames() {
        val detail = CatalogueSteps.open<NotificationDetailFragment>("fmawa://notification/n-neon")
        // Both texts must be shown: the title and the album name.
        CatalogueSteps.assertShows(detail, "New from Lumen Drift", "Neon Tides")
        // The request line must name this notification's id and be sent as a u- user.
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v6/notifications/n-neon as u-") })
    }
}
