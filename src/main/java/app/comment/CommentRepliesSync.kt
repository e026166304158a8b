/*
 * Declares ways to sync a comment's stored replies: a full refresh, a page at either end, or a
 * window around one reply.
 */
package app.comment

import io.reactivex.rxjava3.core.Completable

interface CommentRepliesSync {
    fun refreshRepliesAscending(commentId: String, size: Int): Completable

    fun loadMoreRepliesAscending(commentId: String, size: Int): Completable

    fun loadMoreRepliesDescending(commentId: String, size: Int): Completable

    fun refreshRepliesAround(commentId: String, replyId: String, size: Int): Completable
}
