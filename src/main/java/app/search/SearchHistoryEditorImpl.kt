package app.search

import app.Clock
import search.history.model.SearchHistory
import search.store.SearchHistoryStore
import fm.awa.data.search.dto.DeletedSearchHistory
import g.a.u.b.c_2
import g.a.u.l.a

class SearchHistoryEditorImpl : SearchHistoryEditor {

    val searchHistoryRepository: SearchHistoryStore
    val clock: Clock

    constructor(searchHistoryRepository: SearchHistoryStore, clock: Clock) {
        this.searchHistoryRepository = searchHistoryRepository
        this.clock = clock
    }

    override fun addWord(word: String): c_2 {
        return c_2.y({
            val searchHistory = SearchHistory()
            searchHistory.word = word
            // A word added now is stamped with the clock's current time in milliseconds.
            searchHistory.updatedAt = clock.millis()
                searchHistoryRepository.saveEntry(searchHistory)
        }).S(a.c())
    }

    override fun restoreHistory(history: DeletedSearchHistory): c_2 {
        return c_2.y {
            val restoredSearchHistory = SearchHistory()
            restoredSearchHistory.word = history.queryText
            // Restoring reuses the deleted entry's own updatedAt instead of the clock, so the
            // entry keeps its earlier timestamp.
            restoredSearchHistory.updatedAt = history.updatedAt
            searchHistoryRepository.saveEntry(restoredSearchHistory)
        }.S(a.c())
    }

    override fun deleteWord(word: String): c_2 {
        return c_2.y {
            // Deletion goes by the word text alone; no timestamp is involved.
            searchHistoryRepository.removeWord(word)
        }.S(a.c())
    }
}
