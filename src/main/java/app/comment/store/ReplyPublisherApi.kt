/*
 * Contract for broadcasting added replies to current observers.
 */
package app.comment.store

import app.comment.model.AddedCommentReply

import io.reactivex.rxjava3.core.Flowable

interface ReplyPublisherApi {
    fun observeReplies(): Flowable<AddedCommentReply>

    fun publish(reply: AddedCommentReply)
}
