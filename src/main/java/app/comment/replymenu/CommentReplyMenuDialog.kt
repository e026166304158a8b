/*
 * Shows the reply menu as a full-screen blurred dialog built from a data-binding layout. Callers
 * pass in a view model for the binding to read and a listener for the choices. The listener is
 * wrapped so that each menu choice is forwarded first and the dialog then closes itself.
 */
package app.comment.replymenu

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.CommentReplyMenuBinding
import fm.awa.liverpool.R
import ui.popup.dialog.FullScreenBlurDialog

class CommentReplyMenuDialog(activity: Activity) : FullScreenBlurDialog(activity) {
    interface DialogListener : CommentReplyMenuListener

    /**
     * Inflated with no parent and not attached, because setContentView in init places the root
     * view.
     */
    private val binding = DataBindingUtil.inflate<CommentReplyMenuBinding>(
        LayoutInflater.from(context),
        R.layout.comment_reply_menu_dialog,
        null,
        false
    )

    init {
        setContentView(binding.root)
    }

    fun setListener(listener: DialogListener?) {
        // A null listener is still wrapped, so a choice still dismisses the dialog even when
        // nothing receives it.
        binding.listener = DismissingCallback(listener, this)
    }

    fun setViewModel(viewModel: CommentReplyMenuViewModel?) {
        binding.viewModel = viewModel
    }

    // Forwards each menu action to the listener, then closes the dialog.
    private class DismissingCallback(
                 private val listener: DialogListener?,
                 private val dialog: CommentReplyMenuDialog) : CommentReplyMenuListener {

        override fun onReport() {
            listener?.onReport()
            dialog.dismiss()
        }


        override fun onBlockUser() {
            listener?.onBlockUser()
            dialog.dismiss()
        }

        override fun onDelete() {
            listener?.onDelete()
            dialog.dismiss()
        }

        override fun onEdit() {
            listener?.onEdit()
            dialog.dismiss()
        }
    }
}
