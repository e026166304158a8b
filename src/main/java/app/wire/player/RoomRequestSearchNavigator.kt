/*
 * Manages the fragments in the childContent container of the search fragment. The entry fragment
 * is placed at the base without a back-stack entry, and the result fragment is pushed over it with
 * one. Back presses go first to visible children that implement ConditionCheck, newest first, and
 * then to the back stack.
 */
package app.wire.player

import androidx.fragment.app.Fragment
import fm.awa.liverpool.R
import app.deeplink.ConditionCheck
import app.roomrequest.search.RoomRequestSearchEntryFragment
import app.room.request.search.result.RoomRequestSearchResultFragment

class RoomRequestSearchNavigator(private val fragment: RoomRequestSearchFragment) {

    fun popChildFragment() {
        // When the entry fragment is shown, there is nothing above it to pop.
        if (isResultsShown()) {
            return
        }

        // A null name with flags 0 pops only the top entry, which removes the result fragment and
        // brings back the entry fragment.
        fragment.childFragmentManager.popBackStack(null, 0)
    }

    fun getChildFragment(): Fragment? = fragment.childFragmentManager.findFragmentById(R.id.childContent)

    fun hasChildFragments() = fragment.childFragmentManager.backStackEntryCount > 0

    fun showResults() {
        // Adds the entry fragment only when childContent is empty, so an existing child is never
        // replaced.
        if (getChildFragment() != null) {
            return
        }

        fragment.childFragmentManager
            .beginTransaction()
            .replace(R.id.childContent, RoomRequestSearchEntryFragment.newInstance(), "${RoomRequestSearchNavigator::class.java.name}:${RoomRequestSearchEntryFragment::class.java.name}")
            .commit()

    }

    fun isResultsShown() = getChildFragment() is RoomRequestSearchEntryFragment

    fun handleBackPressed(fromUp: Boolean): Boolean {
        // Up navigation is never consumed here and is left to the caller.
        if (fromUp) {
            return false
        }

        // Iterates in reverse, so the most recently added visible child gets the first chance to
        // consume the press.
        fragment.childFragmentManager.fragments.reversed().forEach {
            if (it.isVisible && it is ConditionCheck) {
                if (it.check()) {
                    return true
                }
            }
        }

        // With no child consuming it, one back-stack entry is popped. When the stack is empty,
        // false lets the back press go on.
        if (hasChildFragments()) {
            fragment.childFragmentManager.popBackStack()
            return true
        }

        return false
    }

    fun showSuggestions() {
        fragment.childFragmentManager
            .beginTransaction()
            .replace(R.id.childContent, RoomRequestSearchResultFragment.newInstance(), "${RoomRequestSearchNavigator::class.java.name}:${RoomRequestSearchResultFragment::class.java.name}")
            .addToBackStack(null)
            .commit()
    }
}
