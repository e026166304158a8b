/*
 * Wraps a navigation rail in a ConstraintLayout and maps between its menu item ids and
 * NavigationSection values. setListener reports taps as sections, and setSelectedNavigation
 * highlights the item for a section chosen elsewhere. The same five pairs appear in both mappings
 * and in the drawer view, so adding a section means updating every copy.
 */
package fm.awa.liverpool.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.q_2

import databinding.MenuNavigationRailViewBinding

import fm.awa.liverpool.R

import navigation.NavigationSection

import navigationmenu.NavigationMenuListener

class MenuNavigationRailView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    // Inflate the rail layout and attach it to this view
    private val binding: MenuNavigationRailViewBinding =
        q_2.k(LayoutInflater.from(context), 2131624395, this, true, null) as MenuNavigationRailViewBinding

    /**
     * Returning true accepts the selection, so the rail highlights the tapped item. Unknown ids
     * are passed on as a null section, and a null listener ignores the tap.
     */
    fun setListener(listener: NavigationMenuListener?) = binding.navigationRail.setOnItemSelectedListener { item ->
        val section = when (item.itemId) {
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

    fun setSelectedNavigation(section: NavigationSection?) {
        val menuItemResId = when (section) {
            NavigationSection.HOME -> R.id.navigation_section_home
            NavigationSection.MY_MUSIC -> R.id.navigation_section_my_music
            NavigationSection.SEARCH -> R.id.navigation_section_search
            NavigationSection.NOTIFICATIONS -> R.id.navigation_section_notification
            NavigationSection.SETTINGS -> R.id.navigation_section_setting
            else -> null
        }

        if (menuItemResId != null) {
            // Unlike the drawer, which calls setCheckedItem, the rail sets the menu item's checked
            // state directly; a null or unmapped section skips this and keeps the previous
            // highlight.
            binding.navigationRail.menu.findItem(menuItemResId).isChecked = true
        }
    }
}
