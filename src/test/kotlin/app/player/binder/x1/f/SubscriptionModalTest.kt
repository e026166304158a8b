package app.player.binder.x1.f

import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.billing.BillingSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 135: the subscription link opens the plan modal, offering a free user the standard plans; a purchase from it goes to the store stand-in, which has no store, and the modal says it failed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SubscriptionModalTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun subscriptionLinkOffersStandardPlansWhosePurchaseFails() {
        val main = JobsAHarness.openLink("fmawa://subscription").get()
        val view = JobsAHarness.awaitContent<SubscriptionModalFragment>(main).requireView()

        assertTrue(JobsAHarness.texts(main.window.decorView).toString(), BillingSteps.tapShowsAlert(main, main.getString(R.string.error_default)) {
            BillingSteps.tapText(view, "Subscription modal default standard monthly label")
        })
    }
}
