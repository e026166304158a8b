/*
 * Manages child fragments shown in the parent pager fragment's childContent container and routes
 * back presses through them.
 */
package room.edit.ui

import androidx.fragment.app.Fragment

import app.deeplink.ConditionCheck

import fm.awa.liverpool.R

import fm.awa.room.edit.event.EditRoomPagerFragment

class ChildFragmentNavigator(private val parentFragment: EditRoomPagerFragment) {
    fun hasChildFragment(): Boolean {
        return parentFragment.childFragmentManager.backStackEntryCount > 0
    }

    /**
     * 表示中の子が back-pressed を処理した場合、またはバックスタックを戻した場合に true を返す
     */
    fun handleBackPressed(): Boolean {
        // Newest children come first, so the topmost visible ConditionCheck child whose check()
        // returns true consumes the press.
        parentFragment.childFragmentManager.fragments
            .reversed()
            .forEach {
                if (it.isVisible && it is ConditionCheck && it.check()) return true
            }
        // Otherwise the press is consumed only if a back stack entry exists to pop.
        return if (hasChildFragment()) {
            popChildFragment()
            true
        } else {
            false
        }
    }

    fun popChildFragment() {
        parentFragment.childFragmentManager.popBackStack()
    }

    fun addChildFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
    ) {
        parentFragment.childFragmentManager.beginTransaction().run {
            replace(R.id.childContent, fragment, fragment.javaClass.name)
            // With addToBackStack false the replacement adds no entry, so back presses cannot undo
            // it.
            if (addToBackStack) addToBackStack(null)
            commit()
        }
    }
}
