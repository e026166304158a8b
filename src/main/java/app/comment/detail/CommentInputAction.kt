/*
 * Closed set of actions a comment input can request; ToReplyInput defaults mentionTarget to null
 * so a reply can start without a mention.
 */
package app.comment.detail

import fm.awa.liverpool.ui.comment.input.CommentMentionTarget

sealed class CommentInputAction {
    data class ToUserProfile(val userId: String) : CommentInputAction()
    data class ToCommentLikesUsers(val commentId: String) : CommentInputAction()
    data class ToReplyInput(
        val targetCommentId: String,
        val mentionTarget: CommentMentionTarget? = null
    ) : CommentInputAction()
    object Dismiss : CommentInputAction()
}
