/*
 * Shows the interstitial layout in a full-screen dialog and connects it to a listener and a view
 * model through data binding. setListener wraps the listener in DialogCallbacks, so the layout can
 * dismiss this dialog directly or forward close and image taps. setViewModel supplies the state
 * the layout reads.
 */
package app.player.injection.service

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.PortInterstitialDialogBinding
import ui.popup.dialog.FullScreenDialog

internal class InterstitialDialog(activity: Activity) : FullScreenDialog(activity) {

    interface Listener {
        fun onClose()
        fun onImageClick()
    }

    internal val binding: PortInterstitialDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.interstitial_dialog, null, false
    )

    init {
        setContentView(binding.root)
    }

    fun setListener(listener: Listener?) {
        // With a null listener, dismiss still works, but close and image taps do nothing.
        binding.setControlsState(object : DialogCallbacks {
            override fun dismiss() = this@InterstitialDialog.dismiss()
            override fun onClose() {
                listener?.onClose()
            }
            override fun onImageClick() {
                listener?.onImageClick()
            }
        })
    }

    fun setViewModel(viewModel: InterstitialViewModel) {
        binding.setPlayerState(viewModel)
    }
}
