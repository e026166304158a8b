/*
 * Callbacks through which comment views report user taps and dismissals. Most carry the comment id
 * and the tapped item's list position, and several add isParentComment so one handler can serve
 * both kinds of comment.
 */
package app.comment.detail

import fm.awa.liverpool.ui.comment.input.CommentMentionTarget

interface CommentInputListener {
    fun onCancel()
    fun onSendClicked(commentId: String, userId: String, position: Int)
    fun onPostClicked(commentId: String, position: Int, isParentComment: Boolean)
    fun onClose()
    fun onDismissed()
    fun onUserProfileClicked(uid: String, position: Int)
    fun onMentionClicked(uid: String, mentionTarget: CommentMentionTarget, position: Int)
    /**
     * mentionTarget is nullable here, unlike in onMentionClicked, so implementations must handle a
     * selection without a target.
     */
    fun onMentionTargetSelected(commentId: String, mentionTarget: CommentMentionTarget?, position: Int)
    fun onReplyClicked(commentId: String, position: Int)
    fun onLikeClicked(commentId: String, position: Int, isParentComment: Boolean)
    fun onFavoriteClicked(commentId: String, position: Int, isParentComment: Boolean)
    fun onDeleteClicked(commentId: String, position: Int)
    fun onEditClicked(commentId: String, position: Int)
    fun onShareClicked(commentId: String, position: Int, isParentComment: Boolean)
    fun onReportClicked(commentId: String, position: Int)
}
