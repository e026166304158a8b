/*
 * Implements SearchTextSource: search calls the history editor's deleteWord with the given text
 * and returns its Completable.
 */
package app.search.query

import app.search.SearchHistoryEditor
import io.reactivex.rxjava3.core.Completable

class SearchTextQuery(
    private val searchHistoryCommand: SearchHistoryEditor
) : SearchTextSource {

    override fun search(queryText: String): Completable =
        searchHistoryCommand.deleteWord(queryText)
}
