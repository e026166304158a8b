/*
 * Callbacks from the search-entry list, forwarded by the section's wrappers and implemented by the
 * view model.
 */
package app.room.queue.search.entry

import fm.awa.data.search.dto.DeletedSearchHistory

interface SearchEntryListener {

    fun onTrendClicked(queryText: String, position: Int)

    fun onHistoryClicked(queryText: String, position: Int)

    fun onHistoryDeleted(deletedSearchHistory: DeletedSearchHistory)
}
