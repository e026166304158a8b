/*
 * Single callback that receives a comment id and its target; CommentMenuHost inherits it.
 */
package app.comment.menu

import fm.awa.data.comment.dto.CommentTarget

interface CommentReplyListener {
    fun onReply(commentId: String, target: CommentTarget)
}
