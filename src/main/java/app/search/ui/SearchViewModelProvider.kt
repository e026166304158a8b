/*
 * Returns the SearchViewModel scoped to the given fragment, so repeated calls with the same
 * fragment share one instance.
 */
package app.search.ui

import androidx.lifecycle.ViewModelProvider
import fm.awa.liverpool.ui.search.SearchViewModel

abstract class SearchViewModelProvider {

    companion object Factory {

        fun create(fragment: SearchFragment, viewModelFactory: ViewModelProvider.Factory): SearchViewModel {
            return ViewModelProvider(fragment, viewModelFactory).get(SearchViewModel::class.java)
        }
    }

}
