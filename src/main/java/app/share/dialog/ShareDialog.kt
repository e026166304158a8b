/*
 * Shows the share layout in a full-screen blurred dialog and wraps the given listener so that
 * every callback coming from the layout's binding also closes the dialog. The binding is inflated
 * once per dialog and set as content during construction, so setListener can be called at any time
 * afterwards.
 */
package app.share.dialog

import android.app.Activity
import android.view.LayoutInflater
import app.ui.binding.AbstractShareDialogBinding
import ui.popup.dialog.FullScreenBlurDialog
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class ShareDialog(activity: Activity) : FullScreenBlurDialog(activity) {
    interface ShareDialogListener : ShareDialogCallbacks

    /**
     * Inflated with no parent and not attached; setContentView in init attaches it.
     */
    private val binding: AbstractShareDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.share_dialog,
        null,
        false
    )

    init {
        setContentView(binding.root)
    }

    fun setListener(listener: ShareDialogListener?) {
        // A null listener still gets a wrapper, so each callback then only dismisses the dialog.
        binding.setListener(DismissingListener(listener, this))
    }

    // Forwards each callback to the listener, then closes the dialog.
    private class DismissingListener(
        private val listener: ShareDialogListener?,
        private val dialog: ShareDialog
    ) : ShareDialogListener {
        override fun onShareCompleted() {
            listener?.onShareCompleted()
            dialog.dismiss()
        }

        override fun onCopyCompleted() {
            listener?.onCopyCompleted()
            dialog.dismiss()
        }

        override fun onOtherShareCompleted() {
            listener?.onOtherShareCompleted()
            dialog.dismiss()
        }

        override fun onOpenCompleted() {
            listener?.onOpenCompleted()
            dialog.dismiss()
        }

        override fun onAbort() {
            listener?.onAbort()
            dialog.dismiss()
        }

        override fun onDismissed() {
            listener?.onDismissed()
            dialog.dismiss()
        }
    }
}
