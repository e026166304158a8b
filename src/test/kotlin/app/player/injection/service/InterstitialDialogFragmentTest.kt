/*
 * Gets a new user past the welcome page, clicks the menu binding's secondSection and expects an
 * InterstitialDialogFragment to show; a tap on the dialog's bottom image must then bring up an
 * AlbumDetailFragment. The welcome steps match the web modal test: set a group on the local API
 * server, sign up, launch, wait for the WebModalFragment and pass its close command to the WebView
 * client. The menu is touched only once no WebModalFragment remains.
 */
package app.player.injection.service

import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import app.player.injection.queue.WebModalFragment
import org.robolectric.Shadows.shadowOf
import androidx.databinding.DataBindingUtil
import app.album.detail.stat.AlbumDetailFragment
import app.ui.binding.MenuBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.interstitial.PortInterstitialDialogView
import fm.awa.liverpool.ui.menu.content.MenuItemsView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 29: moving to favorites from the menu pops up the catalog's interstitial; a tap on its image opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InterstitialDialogFragmentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun menuChangeShowsInterstitialAndItsTapOpensItsLink() {
        // the welcome page comes first for a new user in a group (the program finds no page without one); closing it marks it read
        server.welcomeGroup = "spring"
        JobsAHarness.signUp()
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup()
        var modal: WebModalFragment? = null
        JobsAHarness.idleUntil { modal = main.get().supportFragmentManager.fragments.filterIsInstance<WebModalFragment>().firstOrNull { it.view != null }; modal != null }
        val webView = JobsAHarness.find(modal!!.requireView(), WebView::class.java)!!
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "fmawacmd://close?factor_id=welcome_close")
        JobsAHarness.idleUntil { main.get().supportFragmentManager.fragments.none { it is WebModalFragment } }
        val menu = JobsAHarness.find(main.get().window.decorView, MenuItemsView::class.java)!!
        // The menu view's first child carries the MenuBinding2 binding that holds the clicked
        // section.
        DataBindingUtil.getBinding<MenuBinding2>(menu.getChildAt(0))!!.secondSection.performClick()
        var dialog: InterstitialDialogFragment? = null
        JobsAHarness.idleUntil { dialog = main.get().supportFragmentManager.fragments.filterIsInstance<InterstitialDialogFragment>().firstOrNull { it.dialog?.isShowing == true }; dialog != null }
        assertNotNull("no interstitial shown; requests: ${server.received}", dialog)
        // The image is found through the PortInterstitialDialogView in the dialog's own window,
        // not the activity's.
        val image = JobsAHarness.find(dialog!!.dialog!!.window!!.decorView, PortInterstitialDialogView::class.java)!!.binding.imageViewBottom
        // A DOWN and then an UP with the same time and point (1, 1) form a tap that goes through
        // the view's touch handling rather than calling its click listener directly.
        val now = SystemClock.uptimeMillis()
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The link counts as opened once an AlbumDetailFragment is in the activity's fragment
        // manager.
        assertTrue("the link was not opened", JobsAHarness.idleUntil { main.get().supportFragmentManager.fragments.any { it is AlbumDetailFragment } })
        main.pause().stop().destroy()
    }
}
