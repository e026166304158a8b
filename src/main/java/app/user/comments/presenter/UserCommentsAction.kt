/*
 * One-off actions the fragment receives from its presenter and acts on.
 */
package app.user.comments.presenter

sealed class UserCommentsAction {
    object DismissAction : UserCommentsAction()
}
