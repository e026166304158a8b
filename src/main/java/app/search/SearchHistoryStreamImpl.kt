package app.search

import search.history.model.SearchHistory
import search.store.SearchHistoryStore
import app.realm.d1

class SearchHistoryStreamImpl(
    val searchHistoryRepository: SearchHistoryStore)
    : SearchHistoryStream {

    /**
     * Returns the store's result as is; no sorting or filtering happens here.
     */
    override fun getSearchHistory(): d1<SearchHistory> {
        return searchHistoryRepository.getHistory()
    }
}
