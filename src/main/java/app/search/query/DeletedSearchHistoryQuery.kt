/*
 * Implements DeletedSearchHistorySource: search hands the given entry to the editor's
 * restoreHistory and returns that Completable unchanged, with no extra work.
 */
package app.search.query

import app.search.SearchHistoryEditor
import fm.awa.data.search.dto.DeletedSearchHistory
import io.reactivex.rxjava3.core.Completable

class DeletedSearchHistoryQuery(
    private val searchHistoryCommand: SearchHistoryEditor
) : DeletedSearchHistorySource {

    override fun search(deletedSearchHistory: DeletedSearchHistory): Completable =
        searchHistoryCommand.restoreHistory(deletedSearchHistory)
}
