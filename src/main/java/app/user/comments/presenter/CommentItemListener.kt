/*
 * Callbacks a comment row reports to its host. Each one passes the row's adapter position along
 * with the comment or user concerned.
 */
package app.user.comments.presenter

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.liverpool.ui.common.view.PlayPauseButton

interface CommentItemListener {

    fun onCommentMenu(commentId: String, target: CommentTarget, position: Int)

    fun onCommentReply(commentId: String, target: CommentTarget, position: Int)

    fun onUserClick(userId: String, position: Int)

    fun onCommentPlay(commentId: String, target: CommentTarget, position: Int, state: PlayPauseButton.PlayState)

    fun onCommentLikeClick(commentId: String, position: Int)

    /**
     * Carries the new like state, unlike onCommentLikeClick, which only reports the tap.
     */
    fun onCommentLikeChanged(commentId: String, position: Int, isLike: Boolean)

    fun onCommentPinChanged(commentId: String, position: Int, isPinned: Boolean)
}
