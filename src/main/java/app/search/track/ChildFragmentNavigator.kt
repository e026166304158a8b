/*
 * Routes back presses and child screens of a RoomRequestFragment through its child fragment
 * manager. Visible ConditionCheck children get the press first, from the top down, and only then
 * is the back stack popped.
 */
package app.search.track

import androidx.fragment.app.Fragment
import app.deeplink.ConditionCheck
import fm.awa.liverpool.R

class ChildFragmentNavigator(
        private val fragment: RoomRequestFragment
) {
    val hasChildFragments: Boolean get() = fragment.childFragmentManager.backStackEntryCount > 0

    fun handleBackPressed(isHandled: Boolean): Boolean {
        // A press the caller already handled returns false, so nothing here consumes it a second
        // time.
        if (isHandled) return false

        // Let the topmost visible child consume the back press first
        val fragments = fragment.childFragmentManager.fragments.reversed()
        for (i in fragments) {
            if (i.isVisible) {
                if (i is ConditionCheck && i.check()) return true
            }
        }

        return if (this.hasChildFragments) {
            fragment.childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    fun addFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val fragmentTransaction = this.fragment.childFragmentManager.beginTransaction()
                .replace(R.id.childContent, fragment, fragment::class.java.name)
        if (addToBackStack) {
            // Without this entry, a later back press finds an empty stack and returns false
            // instead of going back to the previous child.
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commit()
    }
}
