/*
 * Full-screen blur dialog that inflates the comment menu layout and binds two variables: the view
 * model for item state and a listener for taps. Each tap is forwarded to the listener and then the
 * dialog dismisses itself, even when no listener was set.
 */
package app.comment.menu

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.CommentMenuDialogBinding
import fm.awa.liverpool.R
import ui.popup.dialog.FullScreenBlurDialog

class CommentMenuDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    /**
     * Inflated without a parent so that init can set its root as the content view.
     */
    private val binding: CommentMenuDialogBinding =
            DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.comment_menu_dialog,
                    null,
                    false
            )

    init {
        setContentView(binding.root)
    }

    fun setViewModel(viewModel: CommentMenuViewModel?) {
        binding.menuItemState = viewModel
    }

    fun setListener(listener: DialogListener?) {
        // Replaces any earlier listener; the wrapper keeps a reference to this dialog so that it
        // can dismiss it.
        binding.menuState = DismissingListener(listener, this)
    }

    interface DialogListener : CommentMenuListener

    // Forwards each menu action to the listener, then closes the dialog
    private class DismissingListener(
            private val listener: DialogListener?,
            private val dialog: CommentMenuDialog
    ) : CommentMenuListener {
        override fun onReport() {
            listener?.onReport()
            dialog.dismiss()
        }

        override fun onBlock() {
            listener?.onBlock()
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
