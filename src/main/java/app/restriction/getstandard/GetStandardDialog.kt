/*
 * Full-screen dialog that inflates a data-bound layout and passes its click handling into two
 * binding variables. setCallback wraps the optional callback in an adapter bound as the dialog
 * data, and setViewModel binds the listener directly. Both setters must run after construction,
 * because the binding exists only once init has inflated it.
 */
package app.restriction.getstandard

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.GetStandardDialogBinding
import ui.popup.dialog.FullScreenDialog
import fm.awa.liverpool.R

class GetStandardDialog(activity: Activity) : FullScreenDialog(activity) {

    private val binding: GetStandardDialogBinding

    init {
        // Inflated with no parent and without attaching, because setContentView below installs the
        // root as the dialog's whole content.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.get_standard_dialog,
            null,
            false
        )

        setContentView(binding.root)
    }

    fun setCallback(callback: GetStandardDialogCallback?) {
        binding.setDialogData(CallbackAdapter(callback, this))
    }

    fun setViewModel(viewModel: GetStandardDialogViewModel) {
        binding.setDialogListener(viewModel)
    }

    interface GetStandardDialogCallback {

        fun onCancel()

        fun onConfirm()
    }

    // Forwards clicks to the callback; confirming also closes the dialog
    private class CallbackAdapter(private val callback: GetStandardDialogCallback?, private val dialog: GetStandardDialog) : GetStandardDialogListener {

        override fun onCancel() {
            callback?.onCancel()
        }

        override fun onConfirm() {
            callback?.onConfirm()
            // Only confirm closes the dialog here. Cancel just forwards, so the dialog stays open
            // unless the callback closes it.
            dialog.dismiss()
        }
    }
}
