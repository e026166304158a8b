/*
 * Contract for broadcasting added comment entries to current observers.
 */
package app.comment.store

import app.comment.model.AddedCommentEntry

import io.reactivex.rxjava3.core.Flowable

interface CommentPublisherApi {
    fun observeComments(): Flowable<AddedCommentEntry>

    fun publish(comment: AddedCommentEntry)
}
