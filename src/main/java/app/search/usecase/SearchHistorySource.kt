package app.search.usecase

import g.a.u.b.j_2
import io.realm.RealmResults
import search.history.model.SearchHistory

interface SearchHistorySource {
    /**
     * Takes no arguments, so any filtering of the history is left to callers.
     */
    operator fun invoke(): j_2<RealmResults<SearchHistory>>
}
