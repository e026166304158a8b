/*
 * Navigation requests the input fragment handles; ShowKeyboard chooses between the edit view and
 * the input view.
 */
package comment.input.edit

sealed class CommentInputNavigation {
    object NavigateBack : CommentInputNavigation()
    object CloseComment : CommentInputNavigation()
    data class ShowKeyboard(val isEdit: Boolean) :
        CommentInputNavigation()
}
