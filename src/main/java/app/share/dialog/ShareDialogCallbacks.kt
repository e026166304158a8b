/*
 * Outcomes the share dialog reports: finished actions, abort or dismissal.
 */
package app.share.dialog

interface ShareDialogCallbacks {
    fun onShareCompleted()

    fun onCopyCompleted()

    fun onOtherShareCompleted()

    fun onOpenCompleted()

    fun onAbort()

    fun onDismissed()
}
