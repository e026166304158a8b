/*
 * Manages the search screen's child fragments in the content container. The entry fragment is
 * shown only when the container is empty and is not on the back stack, so it stays at the bottom.
 * The result screen is pushed onto the back stack above it, and clearChildFragment pops everything
 * back to the entry. The see-all screen goes through the outer content navigator instead.
 */
package app.search.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.launch.FragmentNavigator
import app.search.entry.SearchEntryFragment
import app.search.photo.state.SearchResultFragment
import app.search.photo.component.SearchSeeAllFragment

import fm.awa.liverpool.R
import fm.awa.liverpool.ui.search.entry.SearchEntryBundle
import fm.awa.liverpool.ui.search.see_all.SearchSeeAllBundle

class SearchNavigator(
    private val fragment: SearchFragment,
    private val contentNavigator: FragmentNavigator
) {
    /**
     * Pops the whole child back stack inclusive, which returns to the entry; does nothing when the
     * entry is already current.
     */
    fun clearChildFragment() {
        if (hasSearchEntryFragment()) {
            return
        }
        fragment.childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun getCurrentFragment(): Fragment? = fragment.childFragmentManager.findFragmentById(R.id.fragmentContent)

    fun hasSearchEntryFragment(): Boolean {
        return getCurrentFragment() is SearchEntryFragment
    }

    /**
     * Leaves the container alone when it already holds a fragment, so calling this again does not
     * replace what is shown.
     */
    fun showSearchEntry(searchEntryBundle: SearchEntryBundle?) {
        if (getCurrentFragment() != null) {
            return
        }
        fragment.childFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContent, SearchEntryFragment.newInstance(searchEntryBundle), "${SearchNavigator::class.java.name}:${SearchEntryFragment::class.java.name}")
            .commit()
    }

    /**
     * Added to the back stack so that back navigation or clearChildFragment returns to the entry.
     */
    fun showSearchTop() {
        fragment.childFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContent, SearchResultFragment.newInstance(), "${SearchNavigator::class.java.name}:${SearchResultFragment::class.java.name}")
            .addToBackStack(null)
            .commit()
    }

    /**
     * Opens outside this fragment's child container, through the content navigator.
     */
    fun showSeeAll(bundle: SearchSeeAllBundle) {
        contentNavigator.addTo(SearchSeeAllFragment.newInstance(bundle))
    }
}
