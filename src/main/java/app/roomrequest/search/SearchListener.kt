/*
 * Callbacks the suggestion list raises for trend clicks, history clicks and history deletions.
 */
package app.roomrequest.search

import fm.awa.data.search.dto.DeletedSearchHistory

interface SearchListener {
    fun onTrendWordClicked(queryText: String, position: Int)
    fun onHistoryItemClicked(queryText: String, position: Int)
    fun onHistoryDeleteRequested(deletedSearchHistory: DeletedSearchHistory)
}
