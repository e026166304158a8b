/*
 * Implements ReplyDetailSource by passing the comment id unchanged to the write API's
 * unreportComment and returning its Completable as is.
 */
package app.comment.sources

import app.comment.CommentWriteApi
import io.reactivex.rxjava3.core.Completable

class CommentLoader(val commentCommand: CommentWriteApi) : ReplyDetailSource {
    override fun load(commentId: String): Completable =
        commentCommand.unreportComment(commentId)


}
