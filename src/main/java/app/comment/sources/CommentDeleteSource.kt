/*
 * Contract for deleting by comment id, reporting only completion or an error.
 */
package app.comment.sources

import io.reactivex.rxjava3.core.Completable

interface CommentDeleteSource {
    fun delete(commentId: String): Completable
}
