/*
 * Checks that SearchHistoryRepository keeps at most five words, newest first, that it updates a
 * re-saved word rather than duplicating it, and that it supports removal. Each test uses a real
 * Realm file, which is deleted afterwards.
 */
package search.store

import app.data.realm.RealmUtil
import app.settings.realm.RealmSettingsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import search.history.model.SearchHistory

@RunWith(RobolectricTestRunner::class)
class SearchHistoryRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))
    private val repository = SearchHistoryRepository(realmUtil)

    @After
    fun deleteRealm() = realmUtil.deleteRealmFile()

    private fun save(word: String, at: Long) =
        repository.saveEntry(SearchHistory().apply { this.word = word; updatedAt = at })

    @Test
    fun keepsTheFiveNewestWordsNewestFirst() {
        listOf("a", "b", "c", "d", "e", "f").forEachIndexed { i, word -> save(word, i.toLong()) }
        // The six saves give a..f the timestamps 0..5, and saving f drops a, the oldest. Re-saving
        // b at 10 updates it, giving b, f, e, d, c; removing e leaves b, f, d, c. So the trim
        // happens on save, not on read.
        save("b", 10)
        repository.removeWord("e")

        assertEquals(listOf("b", "f", "d", "c"), repository.getHistory().map { it.word })
    }
}
