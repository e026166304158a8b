/*
 * Declares reading, removing and saving search-history entries.
 */
package search.store

import search.history.model.SearchHistory
import io.realm.RealmResults

interface SearchHistoryStore {
    fun getHistory(): RealmResults<SearchHistory>
    fun removeWord(word: String)
    fun saveEntry(searchHistory: SearchHistory)
}
