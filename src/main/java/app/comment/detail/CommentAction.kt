/*
 * Both menu actions carry the ids a comment screen needs to open a menu. Each subclass defines
 * equals, hashCode and toString by hand over its two fields, so two instances with equal fields
 * compare equal and hash alike, as data classes would.
 */
package app.comment.detail

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget

sealed class CommentAction {
    class CommentMenu(val commentId: String, val target: CommentTarget) : CommentAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentMenu) return false

            if (commentId != other.commentId) return false
            if (target != other.target) return false

            return true
        }

        override fun hashCode(): Int {
            var result = commentId.hashCode()
            // Hashes the same two fields equals compares, combined with the multiplier 31, so
            // equal menus always hash equal.
            result = 31 * result + target.hashCode()
            return result
        }

        override fun toString(): String {
            return "CommentMenu(commentId=$commentId, target=$target)"
        }
    }

    class CommentReplyMenu(val replyId: String, val mentionTarget: CommentMentionTarget?) : CommentAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentReplyMenu) return false

            if (replyId != other.replyId) return false
            if (mentionTarget != other.mentionTarget) return false

            return true
        }

        override fun hashCode(): Int {
            var result = replyId.hashCode()
            // A null mentionTarget adds 0, so the hash then depends on replyId alone.
            result = 31 * result + (mentionTarget?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CommentReplyMenu(replyId=$replyId, mentionTarget=$mentionTarget)"
        }
    }
}
