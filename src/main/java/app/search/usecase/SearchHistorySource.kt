/*
 * Invokable contract for a Flowable stream of Realm result sets of SearchHistory.
 */
package app.search.usecase

import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults
import search.history.model.SearchHistory

interface SearchHistorySource {
    operator fun invoke(): Flowable<RealmResults<SearchHistory>>
}
