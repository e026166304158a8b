/*
 * Dialog events the fragment observes; CommentMenu carries the comment id and target for the menu.
 */
package app.genre.comments

import fm.awa.data.comment.dto.CommentTarget

sealed class GenreCommentsDialogEvent {
    data class CommentMenu(val commentId: String, val target: CommentTarget): GenreCommentsDialogEvent()
}
