/*
 * The list sources defer their store calls, but this calls getAddedComments directly on each
 * invoke and returns its Flowable unchanged.
 */
package app.comment.edit

import app.comment.CommentStore
import app.comment.model.AddedCommentEntry
import io.reactivex.rxjava3.core.Flowable

internal class ItemSourceProviderImpl(
    private val commentQuery: CommentStore
) : ItemSourceProvider {
    override operator fun invoke(): Flowable<AddedCommentEntry> {
        return commentQuery.getAddedComments()
    }
}
