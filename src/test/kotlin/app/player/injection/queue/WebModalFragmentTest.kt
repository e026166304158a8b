/*
 * Sets a welcome group on the local API server, signs up, launches MainActivity and waits up to 20
 * s for a WebModalFragment with a view. It checks that the page's WebView was given HTML
 * containing the group's welcome line. It then passes the close command URL straight to the
 * WebView's client and waits until no WebModalFragment is left in the fragment manager.
 */
package app.player.injection.queue

import android.webkit.WebView
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 30: a free user in a welcome group gets the server's welcome page over home, and its close command closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebModalFragmentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun welcomePageShowsAndCloses() {
        server.welcomeGroup = "spring"
        JobsAHarness.signUp()
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup()
        var modal: WebModalFragment? = null
        // A fragment counts only once its view exists, since the WebView is then looked up inside
        // that view.
        JobsAHarness.idleUntil(20_000) { modal = main.get().supportFragmentManager.fragments.filterIsInstance<WebModalFragment>().firstOrNull { it.view != null }; modal != null }
        assertNotNull("no welcome page shown; requests: ${server.received}", modal)
        val webView = JobsAHarness.find(modal!!.requireView(), WebView::class.java)!!
        assertTrue(JobsAHarness.idleUntil { shadowOf(webView).lastLoadDataWithBaseURL?.data?.contains("Welcome, spring") == true })
        // Calls the client the way the WebView does when the page navigates to a URL, here the
        // close command.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "fmawacmd://close?factor_id=welcome_close")
        assertTrue("the welcome page stayed", JobsAHarness.idleUntil { main.get().supportFragmentManager.fragments.none { it is WebModalFragment } })
        // The activity is torn down here and not in stop, which handles only the server.
        main.pause().stop().destroy()
    }
}
