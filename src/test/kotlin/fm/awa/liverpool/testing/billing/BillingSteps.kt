package fm.awa.liverpool.testing.billing

import android.app.Activity
import android.view.View
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import org.junit.Assert.assertTrue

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
}
