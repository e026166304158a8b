/*
 * Opens the room detail pager's child screens in a single container of its child fragment manager
 * and answers back presses against that stack. The input and user detail screens are each added
 * with a back stack entry, so they are popped in reverse order of opening. handleBackPressed lets
 * visible ConditionCheck children consume the press first, then pops one child entry.
 * popToRoomRoot works on the parent manager instead.
 */
package app.room.child

import app.deeplink.ConditionCheck
import app.room.card.RoomsFragment
import app.room.detail.pager.RoomDetailPagerFragment
import app.ui.room.touch.RoomInputFragment
import app.room.userdetail.RoomUserDetailFragment
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.room.input.RoomInputBundle
import fm.awa.liverpool.ui.room.user.detail.RoomUserDetailBundle

class RoomChildNavigator(val fragment: RoomDetailPagerFragment) {
    
    fun showInputFragment(
        roomId: String,
        isOwnRoom: Boolean,
        draftMessage: String?,
        isTopicDraft: Boolean
    ) {
        // Runs pending transactions and looks up the input by tag anywhere in the child stack, so
        // repeated calls never stack a second input screen.
        fragment.childFragmentManager.executePendingTransactions()
        // The tag is the class name, the same tag passed to add below, which is what lets this
        // lookup find an input screen that is already open.
        if (fragment.childFragmentManager.findFragmentByTag(RoomInputFragment::class.java.name) != null) return
        
        val inputFragment = RoomInputFragment.newInstance(
            RoomInputBundle(roomId, isOwnRoom, draftMessage, isTopicDraft)
        )
        
        fragment.childFragmentManager.beginTransaction()
            .add(R.id.roomChildFragmentContent, inputFragment, RoomInputFragment::class.java.name)
            .addToBackStack(null)
            .commit()
    }
    
    fun showUserDetail(userId: String) {
        // This local name shadows the property, which is why the transaction below goes through
        // this.fragment. There is no existing-screen check here, so each call adds another detail
        // screen on top.
        val fragment = RoomUserDetailFragment.newInstance(
            RoomUserDetailBundle(userId)
        )
        
        this.fragment.childFragmentManager.beginTransaction()
            .add(R.id.roomChildFragmentContent, fragment, RoomUserDetailFragment::class.java.name)
            .addToBackStack(null)
            .commit()
    }
    
    // Pops back to the rooms screen when it is on the parent back stack, otherwise pops a single entry.
    fun popToRoomRoot() {
        val roomRoot = RoomsFragment::class.java.canonicalName
        val backStackEntries = (0 until fragment.parentFragmentManager.backStackEntryCount)
            .map { fragment.parentFragmentManager.getBackStackEntryAt(it).name }
        
        if (backStackEntries.contains(roomRoot)) {
            // Flag 0 keeps the named entry itself and pops only the entries above it. A match
            // needs an entry pushed under that exact canonical name, and null names never match.
            fragment.parentFragmentManager.popBackStack(roomRoot, 0)
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }
    
    fun hasChildFragments(): Boolean {
        return fragment.childFragmentManager.backStackEntryCount > 0
    }
    
    fun isInputFragmentShown(): Boolean {
        // This looks only at the fragment last added to the container, so an input screen covered
        // by a user detail screen reports false.
        return fragment.childFragmentManager.findFragmentById(R.id.roomChildFragmentContent) is RoomInputFragment
    }
    
    // Visible child fragments get the first chance to consume the back press, topmost first.
    fun handleBackPressed(force: Boolean): Boolean {
        // With force, children neither consume the press nor get popped, and the caller handles
        // it.
        if (force) return false
        
        for (fragment in fragment.childFragmentManager.fragments.reversed()) {
            if (fragment.isVisible && fragment is ConditionCheck) {
                // A false from check falls through to the next visible child below.
                if (fragment.check()) return true
            }
        }
        
        if (hasChildFragments()) {
            // The pop is only scheduled, yet true is returned at once, because a child entry
            // exists to be removed.
            fragment.childFragmentManager.popBackStack()
            return true
        }
        
        return false
    }
}
