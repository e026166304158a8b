/*
 * Runs once the profile layout is measured and derives header geometry from the action bar size.
 * Collapsed height is the action bar plus tab height, and the maximum header offset is the header
 * height minus the action bar. The pager's bottom margin matches the collapsed height.
 */
package fm.awa.liverpool.ui.user.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.binding.UserProfileBinding
import app.ui.util.getActionBarSize

internal class HeaderMeasureRunnable(private val view: View, private val context: Context, private val binding: UserProfileBinding, private val profileView: PortUserProfileView) : Runnable {

    override fun run() {
        val actionBarSize = context.getActionBarSize()
        binding.headerLayout.collapsedHeight = (actionBarSize + binding.tabLayout.height).toInt()
        profileView.headerOffsetMax = (binding.headerBinding.height - actionBarSize).toInt()

        (binding.contentPager.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = binding.headerLayout.collapsedHeight
    }
}
