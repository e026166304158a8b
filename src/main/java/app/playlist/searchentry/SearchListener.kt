/*
 * Callbacks from the search entry list for a submitted trend query, a selected word and a
 * swiped-away history entry; SearchEntryViewModel implements them.
 */
package app.playlist.searchentry

import fm.awa.data.search.dto.DeletedSearchHistory

interface SearchListener {
    fun onQuerySubmitted(queryText: String, position: Int)
    fun onSearchWordSelected(queryText: String)
    fun onSearchHistoryDeleted(deletedSearchHistory: DeletedSearchHistory)
}
