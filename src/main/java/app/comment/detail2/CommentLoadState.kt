/*
 * Two-state flag for whether a comment load is in progress.
 */
package app.comment.detail2

sealed class CommentLoadState {
    object Idle : CommentLoadState()
    object Loading : CommentLoadState()
}
