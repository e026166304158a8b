/*
 * Confirm and cancel handlers that GetStandardDialog binds into its layout.
 */
package app.restriction.getstandard

interface GetStandardDialogListener {

    fun onConfirm()

    fun onCancel()
}
