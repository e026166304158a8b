package app.player.binder.x1.g

import androidx.databinding.DataBindingUtil
import app.player.navigation.PlayerDetailFragment
import app.ui.binding.FreeHighlightAlertBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.billing.BillingSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.alert.FreeHighlightPlaybackAlertView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 135: the full player offers a free user the plan; its offer opens the simple plan sheet, whose purchase goes to the store stand-in, which has no store, and the sheet says it failed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SimpleSubscriptionModalTest {

    private val server = LocalApiServer()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun fullPlayersPlanOfferOpensTheSimpleSheetWhosePurchaseFails() {
        main = PlayerSteps.startCampfire()
        val activity = main!!.get()
        val detail = PlayerSteps.awaitFragment(activity, PlayerDetailFragment::class.java, PlayerSteps::idleTasksUntil).requireView()
        val offer = JobsAHarness.find(detail, FreeHighlightPlaybackAlertView::class.java)!!
        assertTrue("the plan offer stays hidden", PlayerSteps.idleTasksUntil { offer.isShown })
        (DataBindingUtil.getBinding<FreeHighlightAlertBinding>(offer.getChildAt(0)) as FreeHighlightAlertBinding).titleTextView.performClick()

        val sheet = PlayerSteps.awaitFragment(activity, SimpleSubscriptionModalFragment::class.java, PlayerSteps::idleTasksUntil).requireView()
        val purchase = "Simple subscription modal subscribe button free trial default"
        assertTrue(JobsAHarness.texts(sheet).toString(), PlayerSteps.awaitPlayerText(sheet, purchase))
        // The failure shows as a snackbar for a few seconds of the looper's clock: look for it each 50 ms of that clock
        // (a batch of the player's tasks can move the clock past the whole snackbar).
        val error = activity.getString(R.string.error_default)
        assertTrue(JobsAHarness.texts(activity.window.decorView).toString(), BillingSteps.tapShowsAlert(activity, error) { BillingSteps.tapText(sheet, purchase) })
    }
}
