/*
 * Confirm-style dialog for the email reset form. The layout binding is inflated and set as content
 * at construction; setListener and setQuality then give the binding its callback and its view
 * model.
 */
package app.ui.setting.resetemail

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import app.ui.binding.ResetEmailDialogBinding
import fm.awa.liverpool.R

class ResetEmailDialog(activity: Activity) : AppCompatDialog(activity, R.style.ConfirmDialog) {
    val binding: ResetEmailDialogBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.reset_email_dialog, null, false)
        setContentView(binding.root)
    }

    fun setListener(listener: ConfirmListener?) {
        // Confirm forwards to the listener and does nothing when the listener is null; close only
        // dismisses this dialog.
        binding.setState (object : ResetEmailDialogCallback {
            override fun onConfirm() {
                listener?.onConfirmed()
            }
            override fun onClose() {
                this@ResetEmailDialog.dismiss()
            }
        })
    }

    fun setQuality(viewModel: ResetEmailViewModel) {
        binding.setPresenter(viewModel)
    }

    interface ConfirmListener {
        fun onConfirmed()
    }
}
