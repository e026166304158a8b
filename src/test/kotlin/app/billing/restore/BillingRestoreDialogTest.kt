package app.billing.restore

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 137: a store purchase that belongs to another account makes the main screen offer to restore that account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BillingRestoreDialogTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { BillingClient.setPurchasesForTesting(emptyList()); server.shutdown() }

    @Test
    fun purchaseOfAnotherAccountOffersItsRestore() {
        JobsAHarness.signUp()
        // the store holds a purchase the signed-up account did not make; the app is opened again
        BillingClient.setPurchasesForTesting(listOf(Purchase("""{"productId":"standard_monthly","purchaseToken":"token-137","orderId":"GPA.137"}""", "signature")))
        server.purchaseOwners["token-137"] = "u-other"
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup().get()
        val title = main.getString(fm.awa.common.R.string.billing_restore_dialog_title)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { JobsAHarness.texts(it).contains(title) } == true
        })
    }
}
