/*
 * Search entry callbacks for deleting a history word and tapping a trend or history word, plus
 * GalraTro view callbacks.
 */
package app.search.entry

import app.search.ui.GalraTroView
import fm.awa.data.search.dto.DeletedSearchHistory

interface SearchEntryListener : GalraTroView.GalraTroListener {

    fun onDeleteHistory(deletedSearchHistory: DeletedSearchHistory)
    fun onTrendWordClicked(queryText: String, index: Int)
    fun onSearchHistoryClicked(queryText: String, index: Int)
}
