/*
 * Builds a full-screen blur dialog whose content is one inflated binding: the setters write string
 * resources into two text views and toggle a third view, and setListener wraps the caller's
 * listener so every callback also closes the dialog.
 */
package app.player.binder.x0

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.ui.binding.DetailTextBinding
import ui.popup.dialog.FullScreenBlurDialog
import fm.awa.liverpool.R

class PermissionRationaleDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    private val binding = DataBindingUtil.inflate<DetailTextBinding>(LayoutInflater.from(context), R.layout.permission_rationale_dialog, null, false)

    fun setTitleText(@StringRes textRes: Int) {
        binding.subtitleText.setText(textRes)
    }

    fun setMessageText(@StringRes textRes: Int) {
        binding.durationText.setText(textRes)
    }

    fun setFinishButtonVisible(isVisible: Boolean) {
        binding.titleText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setListener(listener: Listener?) {
        binding.setViewModel(DismissingListener(listener, this))
    }

    interface Listener {
        fun onAllowed()
        fun onRestartRequested()
        fun onDismissed()
    }

    /**
     * Each callback runs the optional outer listener first and then dismisses, so even a null
     * listener lets every action close the dialog.
     */
    private class DismissingListener(private val listener: Listener?, private val dialog: PermissionRationaleDialog) : Listener {

        override fun onAllowed() {
            listener?.onAllowed()
            dialog.dismiss()
        }

        override fun onDismissed() {
            listener?.onDismissed()
            dialog.dismiss()
        }

        override fun onRestartRequested() {
            listener?.onRestartRequested()
            dialog.dismiss()
        }
    }

    init {
        val view: View = binding.root
        setContentView(view)
    }
}
