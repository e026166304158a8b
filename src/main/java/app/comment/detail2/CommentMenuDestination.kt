/*
 * Single menu destination carrying the comment id and its target.
 */
package app.comment.detail2

import fm.awa.data.comment.dto.CommentTarget

sealed class CommentMenuDestination {
    data class CommentMenu(val commentId: String, val target: CommentTarget) : CommentMenuDestination()
}
