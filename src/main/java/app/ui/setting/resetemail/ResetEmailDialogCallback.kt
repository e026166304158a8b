/*
 * Actions the reset email layout triggers: confirming the form and closing the dialog.
 */
package app.ui.setting.resetemail

interface ResetEmailDialogCallback {
    fun onConfirm()
    fun onClose()
}
