/*
 * Keys cached text by an id plus a time value, so a different time misses older entries.
 */
package app.comment.topreplies.cache

import app.comment.model.CommentReply
import app.comment.model.CommentEntity

data class CommentCacheKey(val id: String, val updatedAt: Long) {
    companion object Factory {
        fun fromComment(comment: CommentEntity): CommentCacheKey {
            return CommentCacheKey(comment.id, comment.updatedAt)
        }

        fun fromReply(reply: CommentReply): CommentCacheKey {
            // Replies are keyed by their commentId.
            return CommentCacheKey(reply.commentId, reply.timestamp)
        }

    }
}
