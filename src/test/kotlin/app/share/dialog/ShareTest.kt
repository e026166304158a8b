/*
 * Shares a user profile from its menu through the share dialog's third icon and checks that the
 * app asks the server to shorten the profile link as a signed-in user. The dialog's binding is
 * taken from its first child. The icon is tapped only once it has a click listener and the binding
 * has data.
 */
package app.share.dialog

import androidx.databinding.DataBindingUtil
import app.ui.binding.ForYouRecommendedRoomItemBindingImpl
import app.user.profile3.UserProfileFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.social.ProfileMenuSteps
import fm.awa.liverpool.ui.share.PortShareDialogView
import fm.awa.liverpool.testing.social.SocialSteps
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 110: sharing a user's profile from its menu to a messenger first has the profile's link shortened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShareTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun sharingAProfileShortensItsLink() {
        val profile = CatalogueSteps.open<UserProfileFragment>("fmawa://user/u-jonas")
        CatalogueSteps.assertShows(profile, "Jonas")
        MenuSteps.tap(ProfileMenuSteps.openMenu(profile).menuItemThree)
        val share = SocialSteps.awaitDialogView<PortShareDialogView>()
        val icons = DataBindingUtil.getBinding<ForYouRecommendedRoomItemBindingImpl>(share.getChildAt(0))!!
        JobsAHarness.idleUntil { icons.thirdIcon.hasOnClickListeners() && icons.viewData != null }
        icons.thirdIcon.performClick()
        // The "as u-" part requires the shortening request to come from a signed-in account.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/urls/shorten as u-") } })
    }
}
