/*
 * Returns the store's history results directly and synchronously on the caller's thread, with no
 * scheduler applied.
 */
package app.search

import search.history.model.SearchHistory
import search.store.SearchHistoryStore
import io.realm.RealmResults

class SearchHistoryStreamImpl(
    val searchHistoryRepository: SearchHistoryStore)
    : SearchHistoryStream {

    override fun getSearchHistory(): RealmResults<SearchHistory> {
        return searchHistoryRepository.getHistory()
    }
}
