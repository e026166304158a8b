package fm.awa.liverpool.testing.billing

import android.app.Activity
import android.view.View
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.webkit.WebView
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Steps the billing jobs tests share. */
object BillingSteps {

    /** Waits until [root] shows [text], then taps the view that takes the taps on it (the text or the row or button around it). */
    fun tapText(root: View, text: String) {
        var view: View? = null
        assertTrue(JobsAHarness.texts(root).toString(), PlayerSteps.idleUntil { view = PlayerSteps.textView(root, text); view != null })
        while (!view!!.hasOnClickListeners()) view = view!!.parent as View
        view!!.performClick()
    }

    /** Runs [tap] once [main] shows no [alert] (an earlier one has gone); whether [main] then shows [alert]. */
    fun tapShowsAlert(main: Activity, alert: String, tap: () -> Unit): Boolean {
        val window = main.window.decorView
        assertTrue("an earlier alert stays", PlayerSteps.idleUntil { JobsAHarness.texts(window).none { it.contains(alert) } })
        tap()
        return PlayerSteps.awaitText(window, alert)
    }

    /** Asserts that [web] loaded [url] and that the local server serves it as the page named [name]. */
    fun assertServedPage(web: WebView, url: String, name: String) {
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertServed(url, name)
    }

    /** Asserts that the local server serves [url] as the page named [name]. */
    fun assertServed(url: String, name: String) = assertTrue(url, java.net.URL(url).readText().contains("<h1>$name</h1>"))

    /** Installs a browser for web links, as a device has one. */
    fun installBrowser() {
        val browser = ComponentName("browser", "browser.Browser")
        shadowOf(JobsAHarness.app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(JobsAHarness.app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
    }

    /** Signs up, then gives the users the artist plan of [artistIds] (as only a test may), puts the device on Wi-Fi and opens [link]. */
    fun openLinkOnArtistPlan(server: LocalApiServer, link: String, vararg artistIds: String): ActivityController<MainActivity> {
        JobsAHarness.signUp()
        server.giveArtistPlan(*artistIds)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        return Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(Uri.parse(link))).setup()
    }
}
