package fm.awa.liverpool.testing.social

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.UserProfileHeaderBinding2
import app.ui.binding.UserProfileMenuDialogBinding3
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.user.profile.UserProfileHeaderInternalView
import fm.awa.liverpool.ui.user.profile.menu.PortUserProfileMenuDialogView

/** Steps on another user's profile: its menu. */
object ProfileMenuSteps {

    /** Taps the profile header's menu button and returns the menu sheet's rows once it shows. */
    fun openMenu(profile: Fragment): UserProfileMenuDialogBinding3 {
        var header: UserProfileHeaderInternalView? = null
        JobsAHarness.idleUntil { header = JobsAHarness.find(profile.requireView(), UserProfileHeaderInternalView::class.java); header != null }
        DataBindingUtil.getBinding<UserProfileHeaderBinding2>(header!!.getChildAt(0))!!.officialBadge.performClick()
        val menu = SocialSteps.awaitDialogView<PortUserProfileMenuDialogView>()
        return DataBindingUtil.getBinding(menu.getChildAt(0))!!
    }
}
