package app.search.ui

import c.r.d0
import fm.awa.liverpool.ui.search.SearchViewModel

/**
 * Abstract with no members, so the companion's create is the only usable entry point.
 */
abstract class SearchViewModelProvider {

    companion object Factory {

        fun create(fragment: SearchFragment, viewModelFactory: d0.b_2): SearchViewModel {
            return d0(fragment, viewModelFactory).a(SearchViewModel::class.java)
        }
    }

}
