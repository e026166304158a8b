/*
 * Implements SearchQuerySource: search passes the given word to the history editor's addWord and
 * returns its Completable.
 */
package app.search.query

import app.search.SearchHistoryEditor
import io.reactivex.rxjava3.core.Completable

class SearchHistoryWordQuery(
    private val searchHistoryCommand: SearchHistoryEditor
) : SearchQuerySource {

    override fun search(word: String): Completable =
        searchHistoryCommand.addWord(word)
}
