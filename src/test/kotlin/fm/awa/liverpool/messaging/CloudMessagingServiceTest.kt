/*
 * Checks a push from message to screen. The messaging service is built and handed a message
 * carrying a title, a body and a deep link. The test then finds the posted notification by its
 * title and reads the intent behind its tap. Finally it opens that intent's link as an album page
 * and checks the page shows the album.
 */
package fm.awa.liverpool.messaging

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.album.detail.stat.AlbumDetailFragment
import com.google.firebase.messaging.RemoteMessage
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 119: a push as Firebase delivers it posts its notification, and a tap on it opens what it links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CloudMessagingServiceTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun pushPostsItsNotificationWhoseTapOpensItsLink() {
        val service = Robolectric.buildService(CloudMessagingService::class.java).create()
        // These are the data keys the service reads; the deep link points at album al-neon, whose
        // page should show "Neon Tides".
        val data = mapOf("extra_title" to "New from Lumen Drift", "extra_body" to "Neon Tides is out", "extra_deep_link" to "fmawa://album/al-neon")
        // The handler is called directly, as Firebase would call it, with high priority.
        service.get().onMessageReceived(RemoteMessage(data, null, RemoteMessage.PRIORITY_HIGH))
        // The service is destroyed before the checks; its notification stays posted in the
        // manager.
        service.destroy()

        val manager = JobsAHarness.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is matched by title, so any other posted notifications do not matter;
        // the result is null when none matches.
        val posted: Notification? = shadowOf(manager).allNotifications.firstOrNull { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "New from Lumen Drift" }
        assertNotNull(shadowOf(manager).allNotifications.toString(), posted)
        // `savedIntent` is the Intent that the notification's tap PendingIntent wraps.
        val tap = shadowOf(posted!!.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)

        // The tap intent's data string is opened as a catalog link; an intent without data fails
        // at the `!!`.
        val album = CatalogueSteps.open<AlbumDetailFragment>(tap.dataString!!)
        CatalogueSteps.assertShows(album, "Neon Tides")
    }
}
