package app.ui.player.trackline

import androidx.fragment.app.Fragment
import fm.awa.liverpool.R

class EditPlaylistAddNavigator(private val fragment: EditPlaylistAddFragment) {
    /**
     * Tags each fragment with its class name. The initial screen is the only caller here passing
     * addToBackStack = false.
     */
    fun addFragment(targetFragment: Fragment, addToBackStack: Boolean = true) {
        fragment.childFragmentManager.n().apply {
            s(R.id.addContent, targetFragment, targetFragment::class.java.name)
            if (addToBackStack) {
                h(null)
            }
        }.j()
    }
}
