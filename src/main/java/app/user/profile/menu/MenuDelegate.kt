/*
 * Shows a user's profile menu from a fragment that is also a menu host.
 */
package app.user.profile.menu

import androidx.fragment.app.Fragment

interface MenuDelegate {

    fun <T> show(fragment: T, userId: String, allowBlock: Boolean = true)
        where T : Fragment, T : UserProfileMenuHost
}
