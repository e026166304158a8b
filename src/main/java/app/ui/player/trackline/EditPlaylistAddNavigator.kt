/*
 * Swaps the content shown inside the screen's child container, optionally recording the swap so a
 * back press can undo it.
 */
package app.ui.player.trackline

import androidx.fragment.app.Fragment
import fm.awa.liverpool.R

class EditPlaylistAddNavigator(private val fragment: EditPlaylistAddFragment) {
    fun addFragment(targetFragment: Fragment, addToBackStack: Boolean = true) {
        fragment.childFragmentManager.beginTransaction().apply {
            // Tagged with the class name so the child can be found by tag. Replace leaves only
            // this child in the container.
            replace(R.id.addContent, targetFragment, targetFragment::class.java.name)
            if (addToBackStack) {
                // Without this entry, the child fragment manager's back stack count stays
                // unchanged, and check() falls through to the view model.
                addToBackStack(null)
            }
        }.commit()
    }
}
