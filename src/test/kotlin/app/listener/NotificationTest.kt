package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.album.detail.stat.AlbumDetailFragment
import app.notification.detail.NotificationDetailFragment
import app.notification.ui.banner.BannerView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.ui.notification.NotificationLineContentView
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.menu.content.MenuItemsView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 117: the notification list shows the server's notification, asks for its banners, clears the unread count, and a tap on it opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotificationTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun listShowsTheServersNotificationAndOpensItsDetail() {
        val list = CatalogueSteps.openFromHome(NotificationFragment.create())
        CatalogueSteps.assertShows(list, "New from Lumen Drift", "The story behind Neon Tides")
        JobsAHarness.idleUntil { server.received.any { it.startsWith("PUT /v4/me/notifications/stat") } }
        assertTrue(server.received.toString(), server.received.any { it.startsWith("GET /v4/banners as u-") })
        assertTrue(server.received.toString(), server.received.any { it.startsWith("PUT /v4/me/notifications/stat as u-") })

        // a tap on the row (the line's touch area over its content) opens the notification's detail
        val line = MenuSteps.await(list, NotificationLineContentView::class.java)
        NoticesSteps.tapClickable(line.parent as View)
        val detail = JobsAHarness.awaitContent<NotificationDetailFragment>(list.requireActivity())
        CatalogueSteps.assertShows(detail, "Neon Tides")
    }

    /** Job 117: the menu's badge counts the unread notification; once the list has been read and left, it clears. */
    @Test
    fun unreadBadgeClearsOnceRead() {
        val main: MainActivity = JobsAHarness.openLink("fmawa://discovery").get()
        val menu = JobsAHarness.find(main.window.decorView, MenuItemsView::class.java)!!
        MenuSteps.assertShows(menu, " 1 ")
        main.contentNavigator.addTo(NotificationFragment.create())
        val list = JobsAHarness.awaitContent<NotificationFragment>(main)
        CatalogueSteps.assertShows(list, "The story behind Neon Tides")
        MenuSteps.assertReceived({ server.received }, "PUT /v4/me/notifications/stat")
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue("badge still shows: ${JobsAHarness.texts(menu)}", JobsAHarness.idleUntil { JobsAHarness.texts(menu).none { it.trim().toIntOrNull() != null } })
    }

    /** Job 117: the list asks for the page after its last row at its end, and shows no row twice. */
    @Test
    fun nextPageStartsAfterTheLastRow() {
        val list = CatalogueSteps.openFromHome(NotificationFragment.create())
        CatalogueSteps.assertShows(list, "New from Lumen Drift")
        // scrolled to the list's end, it asks for the next page by itself
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.count { it.startsWith("GET /v6/me/notifications ") } >= 2 })
        JobsAHarness.idleUntil(1_000) { false }
        // each row, scrolled to in turn
        val rows = JobsAHarness.find(list.requireView(), RecyclerView::class.java)!!
        val shown = (0 until rows.adapter!!.itemCount).map { position ->
            rows.scrollToPosition(position)
            JobsAHarness.idleUntil(1_000) { rows.findViewHolderForAdapterPosition(position) != null }
            JobsAHarness.texts(rows.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        assertEquals(shown.toString(), 1, shown.count { row -> row.any { it.contains("New from Lumen Drift") } })
    }

    /** Job 29: the catalog's banner shows above the list, and a tap on it opens its link. */
    @Test
    fun bannerTapOpensItsLink() {
        val list = CatalogueSteps.openFromHome(NotificationFragment.create())
        var banner: BannerView? = null
        JobsAHarness.idleUntil { banner = JobsAHarness.find(list.requireView(), BannerView::class.java); banner != null }
        NoticesSteps.tapClickable(banner ?: throw AssertionError("no banner shown"))
        val album = JobsAHarness.awaitContent<AlbumDetailFragment>(list.requireActivity())
        CatalogueSteps.assertShows(album, "Neon Tides")
    }
}
