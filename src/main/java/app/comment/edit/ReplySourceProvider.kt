package app.comment.edit

import app.comment.model.AddedCommentReply
import io.reactivex.rxjava3.core.Flowable

/**
 * Contract for an invokable stream of newly added comment replies.
 */
interface ReplySourceProvider {
    operator fun invoke(): Flowable<AddedCommentReply>
}
