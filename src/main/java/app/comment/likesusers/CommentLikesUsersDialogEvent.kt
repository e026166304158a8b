/*
 * Declares the dialog events the view model can send; no subtypes are declared yet.
 */
package app.comment.likesusers

sealed class CommentLikesUsersDialogEvent
