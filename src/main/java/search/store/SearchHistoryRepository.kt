/*
 * Keeps search words as SearchHistory rows in Realm, ordered newest first by updatedAt, and trims
 * the history on every save. Reads and the trimming step share queryHistory, and writes run inside
 * runTransaction.
 */
package search.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import search.history.model.SearchHistory
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class SearchHistoryRepository constructor(
    realmUtil: RealmUtil
) : BaseRealmRepository(realmUtil), SearchHistoryStore {

    override fun getHistory(): RealmResults<SearchHistory> = queryList(::queryHistory)

    /**
     * Deletes every row whose word equals the argument; when nothing matches, nothing is deleted.
     */
    override fun removeWord(word: String): Unit = runTransaction { realm ->
        RealmQueries.findAllByField(realm, SearchHistory::word.name, word, SearchHistory::class.java).deleteAllFromRealm()
    }

    /**
     * Because word is the primary key, saving an existing word replaces its row instead of adding
     * a new one. For example, with seven rows after the insert, drop(5) leaves the two oldest, and
     * their words are deleted.
     */
    override fun saveEntry(searchHistory: SearchHistory): Unit = runTransaction { realm ->
        realm.insertOrUpdate(searchHistory)
        // only the five most recent entries are kept
        queryHistory(realm).drop(5).takeIf { it.isNotEmpty() }
            ?.map { it.word }
            ?.toTypedArray()
            ?.let { words ->
                realm.where(SearchHistory::class.java)
                    .`in`(SearchHistory::word.name, words)
                    .findAll()
                    .deleteAllFromRealm()
            }
    }

    // <---- local ---->

    private fun queryHistory(realm: Realm): RealmResults<SearchHistory> = realm
        .where(SearchHistory::class.java)
        .sort(SearchHistory::updatedAt.name, Sort.DESCENDING)
        .findAll()
}
