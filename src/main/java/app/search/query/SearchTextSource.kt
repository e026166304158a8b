/*
 * Contract that takes a word and returns a Completable.
 */
package app.search.query

import io.reactivex.rxjava3.core.Completable

interface SearchTextSource {
    fun search(word: String): Completable
}
