package app.billing.dialog

import androidx.fragment.app.DialogFragment
import app.billing.left_days.web.BillingLeftDaysResumeFailedDialog
import app.billing.left_days.web.BillingLeftDaysWebDialogFragment
import app.billing.leftdays.mobile.BillingLeftDaysForMobileDialogFragment
import app.player.injection.ui.notification.BillingInvoluntaryCancelDialogFragment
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

/** Job 138: the main screen shows the plan notice the purchase notices (/v4/purchase/notifications) carry: after a cancel, a payment due or unpaid, one or three days left in a store plan, days left in a web plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BillingNoticeDialogsTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    /** Signs up, sets [notice] on the server and opens the app again; asserts a [dialog] is showing. */
    private fun shows(notice: Map<String, Any?>, dialog: String): MainActivity {
        JobsAHarness.signUp()
        server.purchaseNotice = mapOf("id" to "notice-138") + notice
        val main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch()).setup().get()
        assertTrue(main.supportFragmentManager.fragments.toString(), JobsAHarness.idleUntil {
            main.supportFragmentManager.fragments.any { it.javaClass.name == dialog && (it as DialogFragment).dialog?.isShowing == true }
        })
        return main
    }

    @Test
    fun canceledPlanShowsTheAfterCancelNotice() {
        shows(mapOf("status" to "canceled", "firstTime" to true), "app.player.injection.ui.controls.BillingAfterCancelDialogFragment")
    }

    @Test
    fun paymentDueShowsTheInvoluntaryCancelNotice() {
        shows(mapOf("status" to "past_due", "platform" to 2), BillingInvoluntaryCancelDialogFragment::class.java.name)
    }

    /** An unpaid plan (the store's account hold) shows the same notice, saying the plan is on hold. */
    @Test
    fun unpaidPlanShowsTheInvoluntaryCancelNoticeForTheHold() {
        val main = shows(mapOf("status" to "unpaid", "platform" to 2), BillingInvoluntaryCancelDialogFragment::class.java.name)
        val shown = main.supportFragmentManager.fragments.filterIsInstance<BillingInvoluntaryCancelDialogFragment>().single().requireDialog().window!!.decorView
        assertTrue(JobsAHarness.texts(shown).toString(), JobsAHarness.awaitText(shown, "Billing involuntary cancel message unpaid"))
    }

    @Test
    fun oneDayLeftInAStorePlanShowsTheMobileNotice() {
        shows(mapOf("status" to "canceled", "leftDays" to 1, "platform" to 2), BillingLeftDaysForMobileDialogFragment::class.java.name)
    }

    @Test
    fun threeDaysLeftInAStorePlanShowsTheMobileNotice() {
        shows(mapOf("status" to "canceled", "leftDays" to 3, "platform" to 2), BillingLeftDaysForMobileDialogFragment::class.java.name)
    }

    /** Three days left in a web plan show the web notice; its resume, which the local server does not take (no web plans), shows the failed-resume notice. */
    @Test
    fun webPlanNoticeAndItsFailedResume() {
        val main = shows(mapOf("status" to "canceled", "leftDays" to 3, "platform" to 3), BillingLeftDaysWebDialogFragment::class.java.name)
        val web = main.supportFragmentManager.fragments.filterIsInstance<BillingLeftDaysWebDialogFragment>().single()
        web.requireDialog().findViewById<android.view.View>(fm.awa.liverpool.R.id.resumeSubscription)!!.performClick()
        assertTrue(main.supportFragmentManager.fragments.toString(), JobsAHarness.idleUntil {
            main.supportFragmentManager.fragments.any { it is BillingLeftDaysResumeFailedDialog && it.dialog?.isShowing == true }
        })
        assertTrue(server.received.toString(), server.received.any { it.contains("/v4/purchase/web/reactivate") })
    }
}
