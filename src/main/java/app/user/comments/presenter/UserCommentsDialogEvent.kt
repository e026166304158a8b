/*
 * Base type for dialog events the fragment observes from its presenter.
 */
package app.user.comments.presenter

sealed class UserCommentsDialogEvent
