/*
 * Follows the copy-link path of the share flow on a user profile. The test opens the profile,
 * opens its menu and picks the share item, then waits for the share dialog's binding to get its
 * data. It taps the container to open the action picker and chooses the copy-link action. Finally
 * it waits for a URL-shortening request at the server and for the clipboard's first item to
 * contain http.
 */
package app.share.action

import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.ui.binding.ForYouRecommendedRoomItemBindingImpl
import app.user.profile3.UserProfileFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.notices.NoticesSteps
import fm.awa.liverpool.testing.social.ProfileMenuSteps
import fm.awa.liverpool.testing.social.SocialSteps
import fm.awa.liverpool.ui.share.PortShareDialogView
import fm.awa.liverpool.ui.share.select_action.PortSelectShareActionView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import fm.awa.liverpool.testing.catalogue.MenuSteps

/** Job 110: the share dialog's other actions: "copy link" puts the profile's shortened link on the clipboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SelectShareActionTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun copyLinkPutsTheLinkOnTheClipboard() {
        val profile = CatalogueSteps.open<UserProfileFragment>("fmawa://user/u-jonas")
        CatalogueSteps.assertShows(profile, "Jonas")
        MenuSteps.tap(ProfileMenuSteps.openMenu(profile).menuItemThree)
        val share = SocialSteps.awaitDialogView<PortShareDialogView>()
        // The binding is read from the dialog's first child; the !! fails the test if that view
        // has no data binding.
        val icons = DataBindingUtil.getBinding<ForYouRecommendedRoomItemBindingImpl>(share.getChildAt(0))!!
        // The container is tapped only after viewData has been set.
        JobsAHarness.idleUntil { icons.viewData != null }
        icons.container.performClick()
        val actions = SocialSteps.awaitDialogView<PortSelectShareActionView>()
        NoticesSteps.tapText({ actions }, "Share copy link")
        val clipboard = profile.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/urls/shorten") } })
        // Only the presence of http in the first clip item is checked, not the exact shortened
        // link.
        assertTrue(JobsAHarness.idleUntil { clipboard.primaryClip?.getItemAt(0)?.text?.contains("http") == true })
    }
}
