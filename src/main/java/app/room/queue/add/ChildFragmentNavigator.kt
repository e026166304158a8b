/*
 * Swaps child fragments inside the parent's childContent container through its child fragment
 * manager, and decides whether a back press is consumed: first by a visible child that accepts it,
 * then by popping the child back stack.
 */
package app.room.queue.add

import androidx.fragment.app.Fragment
import app.deeplink.ConditionCheck
import fm.awa.liverpool.R

class ChildFragmentNavigator(private val parentFragment: QuaraTiaAddFragment) {

    /**
     * Replaces whatever occupies childContent and tags the fragment with its class name; when
     * addToBackStack is false, back cannot return to the previous child.
     */
    fun showChildFragment(childFragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = parentFragment.childFragmentManager.beginTransaction()
        transaction.replace(R.id.childContent, childFragment, childFragment.javaClass.name)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    fun hasChildFragments(): Boolean {
        return 0 < parentFragment.childFragmentManager.backStackEntryCount
    }

    fun popChildFragment(isResumed: Boolean): Boolean {
        if (isResumed) return false
        // A visible child that handles the back press itself takes precedence.
        for (fragment in parentFragment.childFragmentManager.fragments.reversed()) {
            if (fragment.isVisible && fragment is ConditionCheck && fragment.check())
                return true
        }
        // True tells the caller the press was consumed; false means there was no child to pop.
        return if (hasChildFragments()) {
            parentFragment.childFragmentManager.popBackStack()
            true
        } else false
    }
}
