/*
 * Drives the signed-in user's profile screen under Robolectric against a local API server. It
 * first signs in and opens the profile link, then waits until the header's binding exists and its
 * badge has a click listener, and clicks the badge. It then waits for the menu dialog's title to
 * show the user's name, clicks the menu's button and waits for the profile editor to become the
 * main content. Each step waits through JobsAHarness on the one before it, so the order matters: a
 * click before the listener is set would do nothing.
 */
package f.a.g.p.profile.menu

import androidx.databinding.DataBindingUtil
import app.myuserdetail.MyProfileFragment
import app.profile.edit.MyProfileEditFragment
import app.ui.binding.MyProfileMenuDialogBinding3
import app.ui.binding.UserProfileHeaderBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.account.AccountSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.user.my_profile.menu.PortMyProfileMenuDialogView
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 107: my profile's header menu button opens my menu, which names me and opens the profile editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyProfileMenuTest {

    /**
     * A new server is built for each test instance, started in start and shut down in stop.
     */
    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun headerMenuNamesMeAndOpensTheEditor() {
        val (main, profile) = AccountSteps.openAs<MyProfileFragment>("mika@example.test", "mika-pass", "fmawa://profile")
        var header: UserProfileHeaderBinding2? = null
        // The header is searched for again on every poll, because neither the header view nor its
        // binding may exist yet. The loop ends only once the badge has a click listener, so the
        // click below reaches it.
        JobsAHarness.idleUntil {
            header = JobsAHarness.find(profile.requireView(), UserProfileHeaderInternalView::class.java)?.let { DataBindingUtil.getBinding(it.getChildAt(0)) }
            header?.officialBadge?.hasOnClickListeners() == true
        }
        header!!.officialBadge.performClick()
        // The dialog view's first child carries the data binding; the !! fails the test at once if
        // no binding is attached.
        val menu = DataBindingUtil.getBinding<MyProfileMenuDialogBinding3>(SocialSteps.awaitDialogView<PortMyProfileMenuDialogView>().getChildAt(0))!!
        assertTrue("the menu's title shows '${menu.titleText.text}'", JobsAHarness.idleUntil { menu.titleText.text.toString() == "Mika" })
        menu.menuButton.performClick()
        JobsAHarness.awaitContent<MyProfileEditFragment>(main)
    }
}
