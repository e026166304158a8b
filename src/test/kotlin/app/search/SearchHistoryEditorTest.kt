/*
 * Drives SearchHistoryEditorImpl with a recording store and a fixed clock, and checks which
 * timestamps reach the store. The fake store appends each save as a word-and-time pair and each
 * removal as a word. Its getHistory throws, so these calls fail the test if they read the history.
 */
package app.search

import app.Clock
import fm.awa.data.search.dto.DeletedSearchHistory
import io.realm.RealmResults
import org.junit.Assert.assertEquals
import org.junit.Test
import search.history.model.SearchHistory
import search.store.SearchHistoryStore

class SearchHistoryEditorTest {

    private val saved = mutableListOf<Pair<String, Long>>()
    private val removed = mutableListOf<String>()

    private val store = object : SearchHistoryStore {
        override fun getHistory(): RealmResults<SearchHistory> = throw UnsupportedOperationException()
        override fun removeWord(word: String) { removed += word }
        override fun saveEntry(searchHistory: SearchHistory) { saved += searchHistory.word to searchHistory.updatedAt }
    }

    private val clock = object : Clock {
        // Fixed at 5_000 so a word stamped with the current time can be told apart from the
        // restored 1_000.
        override fun millis() = 5_000L
        override fun seconds() = 5L
    }

    @Test
    fun searchedWordIsStampedNowWhileAnUndoneDeletionKeepsItsOldTime() {
        val editor = SearchHistoryEditorImpl(store, clock)

        // blockingAwait waits for each Completable to finish, so the three calls reach the store
        // in this order.
        editor.addWord("jazz").blockingAwait()
        editor.deleteWord("jazz").blockingAwait()
        editor.restoreHistory(DeletedSearchHistory("jazz", 1_000L)).blockingAwait()

        // Traced: addWord saves ("jazz", 5000) from the clock, deleteWord only removes, and
        // restoreHistory saves its own 1000 instead of the clock's time.
        assertEquals(listOf("jazz" to 5_000L, "jazz" to 1_000L), saved)
        assertEquals(listOf("jazz"), removed)
    }
}
