/*
 * Handles tab taps on the profile screen, calling a profile callback chosen by the selected tab
 * unless the pager caused the selection.
 */
package fm.awa.liverpool.ui.user.profile

import app.ui.binding.UserProfileBinding
import app.user.profile3.UserProfileTab
import com.google.android.material.tabs.TabLayout

internal class TabListener(
        private val binding: UserProfileBinding,
        private val view: PortUserProfileView
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Ignore selections caused by paging or re-selecting the current page
        if (view.isPageScrolling || view.currentPagePosition == binding.tabLayout.selectedTabPosition) {
            return
        }

        // Tabs without a case do nothing.
        when (UserProfileTab.fromId(binding.tabLayout.selectedTabPosition)) {
            UserProfileTab.PUBLISHED_PLAYLIST -> binding.profileData?.onRetry()
            UserProfileTab.COMMENT -> binding.profileData?.onFollowClicked()
            else -> {}
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
