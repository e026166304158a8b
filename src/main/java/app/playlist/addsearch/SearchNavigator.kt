/*
 * Manages the host fragment's child container. The entry screen is placed first without a back
 * stack entry, and the results screen is pushed on top with one, so popping returns to the entry.
 * Transaction tags join this class's name with the child's class name. navigateToSeeAll instead
 * hands a fragment to the outer navigator.
 */
package app.playlist.addsearch

import androidx.fragment.app.Fragment
import fm.awa.liverpool.R
import app.ui.player.trackline.EditPlaylistAddNavigator
import app.playlist.searchentry.EditPlaylistAddFromSearchEntryFragment
import app.search.ui2.EditPlaylistAddFromSearchResultFragment
import fm.awa.liverpool.ui.edit_playlist.add.search.see_all.EditPlaylistAddFromSearchSeeAllBundle
import app.playlist.edit.search.results.EditPlaylistAddFromSearchSeeAllFragment

class SearchNavigator(
    private val fragment: EditPlaylistAddFromSearchFragment,
    private val editPlaylistAddNavigator: EditPlaylistAddNavigator
) {

    /**
     * The guard keeps the entry screen, which has no back stack entry beneath it, from being
     * popped. With a null name and zero flags only the top entry is removed, asynchronously.
     */
    fun popBack() {
        if (isSearchShown()) {
            return
        }
        fragment.childFragmentManager.popBackStack(null, 0)
    }

    fun findCurrentFragment(): Fragment? {
        return fragment.childFragmentManager.findFragmentById(R.id.fragmentContent)
    }

    fun isSearchShown(): Boolean {
        val current = findCurrentFragment()
        return current is EditPlaylistAddFromSearchEntryFragment
    }

    fun showSearch() {
        // Skipped when anything occupies the container, so restored or pushed children are not
        // replaced.
        if (findCurrentFragment() != null) {
            return
        }
        fragment.childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContent,
                EditPlaylistAddFromSearchEntryFragment.newInstance(),
                "${SearchNavigator::class.java.name}:${EditPlaylistAddFromSearchEntryFragment::class.java.name}"
            ).commit()
    }

    fun showSeeAll() {
        fragment.childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContent,
                EditPlaylistAddFromSearchResultFragment.newInstance(),
                "${SearchNavigator::class.java.name}:${EditPlaylistAddFromSearchResultFragment::class.java.name}"
            ).addToBackStack(null).commit()
    }

    fun navigateToSeeAll(bundle: EditPlaylistAddFromSearchSeeAllBundle) {
        editPlaylistAddNavigator.addFragment(EditPlaylistAddFromSearchSeeAllFragment.newInstance(bundle))
    }
}
