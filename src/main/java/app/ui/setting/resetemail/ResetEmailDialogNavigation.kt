/*
 * Navigation events the reset email view model sends; Dismissed closes the dialog fragment.
 */
package app.ui.setting.resetemail

sealed class ResetEmailDialogNavigation {
    object Dismissed : ResetEmailDialogNavigation()
}
