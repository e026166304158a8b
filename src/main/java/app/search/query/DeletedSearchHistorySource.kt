/*
 * Contract that takes a deleted search-history entry and returns a Completable.
 */
package app.search.query

import fm.awa.data.search.dto.DeletedSearchHistory
import io.reactivex.rxjava3.core.Completable

interface DeletedSearchHistorySource {
    fun search(deletedSearchHistory: DeletedSearchHistory): Completable
}
