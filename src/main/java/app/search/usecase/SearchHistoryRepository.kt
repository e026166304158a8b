/*
 * Implements SearchHistorySource by giving deferFlowable a lambda that calls
 * SearchHistoryStream.getSearchHistory, so deferFlowable, not invoke, decides when that query
 * runs.
 */
package app.search.usecase

import app.resources.deferFlowable
import app.search.SearchHistoryStream
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults
import search.history.model.SearchHistory

internal class SearchHistoryRepository(
    private val searchHistoryQuery: SearchHistoryStream
) : SearchHistorySource {

    override fun invoke(): Flowable<RealmResults<SearchHistory>> {
        return deferFlowable { searchHistoryQuery.getSearchHistory() }
    }

}
