/*
 * Logs an account in, gives it an artist plan on the local API server, launches MainActivity on
 * the settings link and then navigates to account settings through the activity's deep link
 * navigator. It clicks the account view's mboundView8 row once it is shown and checks that the
 * SubscriptionArtistDetailFragment shows the plan's artist and the plan's label but not another
 * artist's name.
 */
package app.player.binder.x1.e

import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.account.settings.SettingAccountFragment
import app.setting.top.SettingTopFragment
import app.ui.binding.AccountBindingImpl
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.setting.account.PortSettingAccountView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 136: an artist-plan user's account screen offers the plan's artists; its row opens the list of the plan's artists under the plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SubscriptionArtistDetailFragmentTest {

    private val server = LocalApiServer()
    /**
     * Null until the test builds the activity; the safe calls in stop skip the teardown when the
     * test failed before that.
     */
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.start() }
    @After fun stop() { main?.pause()?.stop()?.destroy(); server.shutdown() }

    @Test
    fun accountsArtistPlanRowListsThePlansArtists() {
        AccountSteps.logInToMain("mika@example.test", "mika-pass")
        // Set after logging in and before the activity is built, so the screens load with the plan
        // already in place.
        server.giveArtistPlan("ar-lumen")
        main = Robolectric.buildActivity(MainActivity::class.java, JobsAHarness.launch(Uri.parse("fmawa://settings"))).setup()
        // Deep link navigation starts only once the settings top screen is the activity's content.
        JobsAHarness.awaitContent<SettingTopFragment>(main!!.get())
        main!!.get().deepLinkNavigator.navigateTo(Uri.parse("fmawa://settings/account"))
        val account = JobsAHarness.awaitContent<SettingAccountFragment>(main!!.get()).requireView()
        // The binding hangs on the first child of the PortSettingAccountView found in the account
        // screen's view.
        val binding = DataBindingUtil.getBinding<AccountBindingImpl>(JobsAHarness.find(account, PortSettingAccountView::class.java)!!.getChildAt(0))!!
        assertTrue("the artist plan's row stays hidden", JobsAHarness.idleUntil { binding.mboundView8.isShown })
        binding.mboundView8.performClick()

        val artists = JobsAHarness.awaitContent<SubscriptionArtistDetailFragment>(main!!.get()).requireView()
        assertTrue(JobsAHarness.texts(artists).toString(), JobsAHarness.awaitText(artists, "Lumen Drift"))
        assertFalse(JobsAHarness.texts(artists).toString(), JobsAHarness.texts(artists).any { it.contains("Cedar & Stone") })
        assertTrue(JobsAHarness.texts(artists).toString(), JobsAHarness.awaitText(artists, "Artist plan"))
    }
}
