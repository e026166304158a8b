/*
 * Shows a swipeable dialog whose layout is inflated through data binding and bound to a view
 * model. The caller sets a dismiss listener, and the dialog wraps it before handing it to the
 * layout. When the layout fires a dismiss, the wrapper runs the caller's listener first and then
 * closes the dialog itself.
 */
package app.player.injection.playback

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.TrialEndDialogBinding
import swipe.dialog.SwipeDialog
import fm.awa.liverpool.R

class TrialEndDialog(activity: Activity) : SwipeDialog(activity) {
    private val binding: TrialEndDialogBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.trial_end_dialog, null, false)
        setContentView(binding.root)
    }

    fun setDismissListener(dismissListener: DismissListener?) {
        // Even with a null listener the wrapper is set, so the layout can still close the dialog.
        binding.listener = DismissRelay(dismissListener, this)
    }

    fun bindViewModel(viewModel: TrialEndViewModel?) {
        binding.setViewModel(viewModel)
    }

    // Forwards the dismiss to the listener, then closes the dialog.
    private class DismissRelay(private val listener: DismissListener?,
                               private val dialog: TrialEndDialog) : DismissListener {
        override fun onDismiss() {
            listener?.onDismiss()
            dialog.dismiss()
        }

    }

    interface DismissListener : DismissCallback
}
