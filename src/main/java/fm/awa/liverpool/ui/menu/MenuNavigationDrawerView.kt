/*
 * Wraps a navigation drawer in a ConstraintLayout and maps between its menu item ids and
 * NavigationSection values in both directions. setListener turns taps into sections, and
 * setSelectedNavigation checks the item for a section chosen elsewhere. The two mappings must list
 * the same five id and section pairs, or a section will not map back to its own item.
 */
package fm.awa.liverpool.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.q_2

import databinding.MenuNavigationDrawerViewBinding

import fm.awa.liverpool.R

import navigation.NavigationSection

import navigationmenu.NavigationMenuListener

class MenuNavigationDrawerView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    // Inflate the drawer layout and attach it to this view
    private val binding: MenuNavigationDrawerViewBinding =
        q_2.k(LayoutInflater.from(context), 2131624394, this, true, null) as MenuNavigationDrawerViewBinding

    /**
     * Every tap returns true, so the drawer shows the tapped item as selected. An id outside the
     * five known ones reaches the listener as a null section, and a null listener drops the tap.
     */
    fun setListener(listener: NavigationMenuListener?) = binding.navigationView.setNavigationItemSelectedListener { menuItem ->
        val section = when (menuItem.itemId) {
            R.id.navigation_section_home -> NavigationSection.HOME
            R.id.navigation_section_my_music -> NavigationSection.MY_MUSIC
            R.id.navigation_section_search -> NavigationSection.SEARCH
            R.id.navigation_section_notification -> NavigationSection.NOTIFICATIONS
            R.id.navigation_section_setting -> NavigationSection.SETTINGS
            else -> null
        }

        listener?.onNavigationSectionSelected(section)
        true
    }

    fun setSelectedNavigation(navigation: NavigationSection?) {
        val menuItemResId = when (navigation) {
            NavigationSection.HOME -> R.id.navigation_section_home
            NavigationSection.MY_MUSIC -> R.id.navigation_section_my_music
            NavigationSection.SEARCH -> R.id.navigation_section_search
            NavigationSection.NOTIFICATIONS -> R.id.navigation_section_notification
            NavigationSection.SETTINGS -> R.id.navigation_section_setting
            else -> null
        }

        // A null or unmapped section leaves the current check as it is rather than clearing it.
        if (menuItemResId != null) {
            binding.navigationView.setCheckedItem(menuItemResId)
        }
    }
}
