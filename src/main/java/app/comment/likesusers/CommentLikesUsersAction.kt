/*
 * Declares the one-shot actions the comment-likes view model sends to its fragment; the only one
 * so far signals that a page of likers has finished loading.
 */
package app.comment.likesusers

sealed class CommentLikesUsersAction {
    object LoadingCompleted : CommentLikesUsersAction()
}
