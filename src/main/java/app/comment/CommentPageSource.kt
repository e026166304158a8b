/*
 * Declares loading a first page of a given size, then following pages, for an id.
 */
package app.comment

import io.reactivex.rxjava3.core.Completable

interface CommentPageSource {
    fun loadPage(id: String, size: Int): Completable
    fun loadNextPage(id: String, since: Int): Completable
}
