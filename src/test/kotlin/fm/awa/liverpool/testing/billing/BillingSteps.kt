package fm.awa.liverpool.testing.billing

import android.app.Activity
import android.view.View
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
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
}
