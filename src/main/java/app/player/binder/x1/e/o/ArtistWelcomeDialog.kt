/*
 * Builds a full-screen dialog whose content is an inflated data-binding layout. Callers hand it a
 * view model for its state and a listener for its dismiss action, and the dialog wraps that
 * listener so it closes itself first.
 */
package app.player.binder.x1.e.o

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.ArtistWelcomeDialogBinding
import fm.awa.liverpool.R
import ui.popup.dialog.FullScreenDialog

class ArtistWelcomeDialog(activity: Activity) : FullScreenDialog(activity) {
    /**
     * Inflated without a parent; the init block then makes its root the dialog content.
     */
    val binding: ArtistWelcomeDialogBinding =
        DataBindingUtil.inflate<ArtistWelcomeDialogBinding>(LayoutInflater.from(context), R.layout.subscription_artist_welcom_dialog, null, false)

    init {
        setContentView(binding.root)
    }

    fun setDismissListener(listener: DismissListener?) {
        // Closes the dialog before forwarding the event to the given listener
        binding.actions = object : DismissListener {
            override fun onDismiss() {
                dismiss()
                listener?.onDismiss()
            }
        }
    }

    fun setViewModel(viewModel: ArtistWelcomeViewModel) {
        binding.setState(viewModel)
    }

    interface DismissListener : DismissCallback {
    }
}
