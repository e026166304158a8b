/*
 * Drives the main screen through the store-purchase restore offer against the local API server,
 * with the billing client fed purchases for testing. offerRestoreOf signs up, puts a purchase in
 * the store whose token the server maps to a given owner, reopens the main activity, and polls the
 * latest dialog until one showing the restore title appears. The tests check three cases: with no
 * purchase, no recover request is sent and no offer is shown; a purchase owned by another account
 * brings up the offer; accepting it makes requests as that owner and starts a new activity.
 */
package app.billing.restore

import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 137: with no store purchase there is none to restore; a store purchase that belongs to another account makes the main screen offer to restore that account; restoring logs in as it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BillingRestoreDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    /**
     * Clearing the test purchases before shutdown keeps this test's purchase from being seen by
     * the next test.
     */
    @After fun stop() { BillingClient.setPurchasesForTesting(emptyList()); server.shutdown() }

    /** Signs up; the store then holds a purchase of [owner]'s (not the signed-up account's) and the app is opened again; returns the main screen and the restore offer it shows. */
    private fun offerRestoreOf(owner: String): Pair<MainActivity, Dialog?> {
        JobsAHarness.signUp()
        // The purchase token here must equal the key used for the owner on the next line, or the
        // server would not tie the purchase to that account.
        BillingClient.setPurchasesForTesting(listOf(Purchase("""{"productId":"standard_monthly","purchaseToken":"token-137","orderId":"GPA.137"}""", "signature")))
        server.purchaseOwners["token-137"] = owner
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup().get()
        val title = main.getString(fm.awa.common.R.string.billing_restore_dialog_title)
        var offer: Dialog? = null
        JobsAHarness.idleUntil {
            // takeIf keeps the dialog only while it is showing and its text includes the restore
            // title; otherwise offer stays null and polling goes on.
            offer = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && JobsAHarness.texts(it.window!!.decorView).contains(title) }
            offer != null
        }
        // The offer is null when polling ended without a matching dialog, which is what the
        // callers assert against.
        return main to offer
    }

    @Test
    fun noPurchaseAsksNoRestore() {
        JobsAHarness.signUp()
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup().get()
        // Waiting for the notifications request first means the app has started its
        // purchase-related requests before the absence of a recover request is checked.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/purchase/notifications") } })
        // A condition that never holds makes idleUntil run for its whole 2_000 wait, giving a
        // recover request time to show up if the app were going to send one.
        JobsAHarness.idleUntil(2_000) { false }
        assertFalse(server.received.toString(), server.received.any { it.contains("/v4/purchase/android/recover") })
        val title = main.getString(fm.awa.common.R.string.billing_restore_dialog_title)
        // The == true turns the null result of no dialog at all into false, so both "no dialog"
        // and "another dialog" pass.
        assertFalse(ShadowDialog.getLatestDialog()?.let { it.isShowing && JobsAHarness.texts(it.window!!.decorView).contains(title) } == true)
    }

    @Test
    fun purchaseOfAnotherAccountOffersItsRestore() {
        assertTrue(server.received.toString(), offerRestoreOf("u-other").second != null)
    }

    @Test
    fun restoreLogsInAsThePurchasesAccountAndRestarts() {
        val (main, offer) = offerRestoreOf("u-jonas")
        (offer as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The " as u-jonas" suffix shows the status request was made under the purchase owner's
        // account, not the one signed up.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/purchase/status as u-jonas") } })
        // generateSequence keeps reading nextStartedActivity until it returns null, and any() is
        // true when at least one activity was started.
        assertTrue("the app did not restart", JobsAHarness.idleUntil { generateSequence { shadowOf(main).nextStartedActivity }.any() })
    }
}
