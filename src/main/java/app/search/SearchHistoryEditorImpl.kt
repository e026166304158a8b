/*
 * Edits search history through the store. Adding or restoring a word saves a new SearchHistory
 * entry, and deleting removes entries by word. Each edit runs lazily on the io scheduler and
 * reports failure as onError.
 */
package app.search

import app.Clock
import search.history.model.SearchHistory
import search.store.SearchHistoryStore
import fm.awa.data.search.dto.DeletedSearchHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchHistoryEditorImpl : SearchHistoryEditor {

    val searchHistoryRepository: SearchHistoryStore
    val clock: Clock

    constructor(searchHistoryRepository: SearchHistoryStore, clock: Clock) {
        this.searchHistoryRepository = searchHistoryRepository
        this.clock = clock
    }

    override fun addWord(word: String): Completable {
        return Completable.fromAction({
            val searchHistory = SearchHistory()
            searchHistory.word = word
            // The entry is stamped with the current clock time, so a newly added word carries the
            // latest timestamp.
            searchHistory.updatedAt = clock.millis()
                searchHistoryRepository.saveEntry(searchHistory)
        }).subscribeOn(Schedulers.io())
    }

    override fun restoreHistory(history: DeletedSearchHistory): Completable {
        return Completable.fromAction {
            val restoredSearchHistory = SearchHistory()
            restoredSearchHistory.word = history.queryText
            // Restoring keeps the deleted entry's original timestamp rather than reading the
            // clock, so the restored entry carries its old time and not the time of restoring.
            restoredSearchHistory.updatedAt = history.updatedAt
            searchHistoryRepository.saveEntry(restoredSearchHistory)
        }.subscribeOn(Schedulers.io())
    }

    override fun deleteWord(word: String): Completable {
        return Completable.fromAction {
            searchHistoryRepository.removeWord(word)
        }.subscribeOn(Schedulers.io())
    }
}
