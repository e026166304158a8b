package app.search.usecase

import app.resources.deferFlowable
import app.search.SearchHistoryStream
import g.a.u.b.j_2
import io.realm.RealmResults
import search.history.model.SearchHistory

internal class SearchHistoryRepository(
    private val searchHistoryQuery: SearchHistoryStream
) : SearchHistorySource {

    override fun invoke(): j_2<RealmResults<SearchHistory>> {
        // getSearchHistory is handed over as a lambda, so deferFlowable decides when it runs.
        return deferFlowable { searchHistoryQuery.getSearchHistory() }
    }

}
