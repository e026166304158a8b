/*
 * Manages the children of a QuaraTiaAddSearchFragment inside R.id.childContent: an entry fragment
 * placed first with no back-stack entry, and a result fragment pushed over it with one.
 * showChildDetail puts the entry in place, and showChildList then replaces it and records a
 * back-stack entry, which popChildStack or a back press undoes. All state lives in the host's
 * childFragmentManager.
 */
package app.room.queue.add.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.deeplink.ConditionCheck
import app.room.queue.search.entry.QuaraTiaAddSearchEntryFragment
import app.room.queue.add.search.result.QuaraTiaAddSearchResultFragment
import fm.awa.liverpool.R

class ChildFragmentController(private val fragment: QuaraTiaAddSearchFragment) {

    /**
     * Read from the host on every access; nothing is cached here.
     */
    private val childFragmentManager: FragmentManager
        get() = fragment.childFragmentManager

    // Visible child fragments get the back press first; otherwise the child back stack is popped.
    fun handleBackPressed(consumed: Boolean): Boolean {
        // A true argument means the press was already handled, so this returns false without
        // touching any fragment.
        if (consumed) return false

        // Fragments are searched newest first. The first one that is visible, implements
        // ConditionCheck and returns true from check() claims the press, and nothing is popped.
        val visibleFragmentsSpy = childFragmentManager.fragments
            .reversed()
            .firstOrNull { it.isVisible && it is ConditionCheck && it.check() }

        if (visibleFragmentsSpy != null) {
            return true
        }

        if (hasChildBackStack()) {
            // Popped synchronously, so the previous fragment is back in the container before true
            // is returned.
            childFragmentManager.popBackStackImmediate()
            return true
        }
        return false
    }

    fun isShowingChildDetail(): Boolean {
        return getChildContent() is QuaraTiaAddSearchEntryFragment
    }

    fun showChildDetail() {
        // Does nothing once any fragment occupies the container, so repeated calls do not stack
        // entry fragments.
        if (getChildContent() != null) return

        // Committed without a back-stack entry, so this fragment is the base that pops return to.
        childFragmentManager.beginTransaction()
                .replace(
                        R.id.childContent,
                        QuaraTiaAddSearchEntryFragment.newInstance(),
                        ChildFragmentController::class.java.name + ":" + QuaraTiaAddSearchEntryFragment::class.java.name)
                .commit()
    }

    fun showChildList() {
        // Each call adds one back-stack entry. Two calls leave two entries, so two back presses
        // are needed to reach the entry fragment.
        childFragmentManager.beginTransaction()
                .replace(
                        R.id.childContent,
                        QuaraTiaAddSearchResultFragment.newInstance(),
                        ChildFragmentController::class.java.name + ":" + QuaraTiaAddSearchResultFragment::class.java.name)
                .addToBackStack(null)
                .commit()
    }

    fun popChildStack() {
        if (isShowingChildDetail()) return
        // With a null name and no flags, this pops only the top entry, and does so asynchronously.
        childFragmentManager.popBackStack(null, 0)
    }

    private fun getChildContent(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.childContent)
    }

    private fun hasChildBackStack(): Boolean {
        return childFragmentManager.backStackEntryCount > 0
    }
}
