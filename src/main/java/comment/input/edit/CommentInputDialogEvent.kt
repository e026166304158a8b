/*
 * Events the input view model raises for dialogs; draft deletion is the only one.
 */
package comment.input.edit

sealed class CommentInputDialogEvent {
    object DeleteDraftRequest : CommentInputDialogEvent()
}
