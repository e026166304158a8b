/*
 * Shows a themed alert dialog with a resume-failed message and one OK button that only dismisses
 * it. The companion factory builds a fresh instance with no arguments, so there is no state to
 * restore or pass in.
 */
package app.billing.left_days.web

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import fm.awa.liverpool.R
import ui.popup.dialog.DismissNotifyingBottomSheet

class BillingLeftDaysResumeFailedDialog : DismissNotifyingBottomSheet() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.ConfirmDialog).apply {
            setMessage(fm.awa.common.R.string.billing_left_days_for_web_resume_failed_message)
            setPositiveButton(fm.awa.common.R.string.billing_left_days_for_web_resume_failed_ok) { _, _ -> dismiss() }
        }.create()
    }

    companion object ResumeFailedDialogFactory {
        fun create(): BillingLeftDaysResumeFailedDialog = BillingLeftDaysResumeFailedDialog()
    }
}
