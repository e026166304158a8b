/*
 * Contract that takes a search word and returns a Completable.
 */
package app.search.query

import io.reactivex.rxjava3.core.Completable

interface SearchQuerySource {
    fun search(word: String): Completable
}
