/*
 * Full-screen blurred dialog that shows the playlist menu layout through data binding. The binding
 * gets two variables: a menu view model for display and an item handler for taps. Taps go to an
 * inner forwarder that calls the caller's listener and then dismisses the dialog.
 */
package app.playlist.menu

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.PortPlaylistMenuDialogBinding
import fm.awa.liverpool.R
import ui.popup.dialog.FullScreenBlurDialog

class PlaylistMenuDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    /**
     * Inflated without a parent and not attached, so the init block can set its root as the
     * content view.
     */
    private val binding: PortPlaylistMenuDialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.playlist_menu_dialog, null, false)

    /**
     * Adds nothing to MenuActionListener, so any MenuActionListener implementation can be passed
     * through this type.
     */
    interface Listener : MenuActionListener

    init {
        setContentView(binding.root)
    }

    /**
     * The listener is always wrapped, so a null listener still leaves working items that only
     * dismiss the dialog; a later call replaces the earlier forwarder.
     */
    fun setListener(listener: Listener?) {
        binding.setItemViewModel(ListenerForwarder(listener))
    }

    /**
     * Passing null clears the menu view model from the binding.
     */
    fun setViewModel(viewModel: PlaylistMenuViewModel?) {
        binding.setMenuViewModel(viewModel)
    }

    // Passes each action on to the listener, if any, and then closes the dialog.
    private inner class ListenerForwarder(val listener: Listener?) : Listener {
        override fun onAddToPlayQueue() {
            listener?.onAddToPlayQueue()
            // The listener runs before dismiss, so it reacts while the dialog is still showing.
            this@PlaylistMenuDialog.dismiss()
        }

        override fun onDownload() {
            listener?.onDownload()
            this@PlaylistMenuDialog.dismiss()
        }

        override fun onShare() {
            listener?.onShare()
            this@PlaylistMenuDialog.dismiss()
        }

        override fun onDownloadClicked() {
            listener?.onDownloadClicked()
            this@PlaylistMenuDialog.dismiss()
        }

        override fun onStartRadio() {
            listener?.onStartRadio()
            this@PlaylistMenuDialog.dismiss()
        }

        override fun onEdit() {
            listener?.onEdit()
            this@PlaylistMenuDialog.dismiss()
        }

        override fun onReport() {
            listener?.onReport()
            this@PlaylistMenuDialog.dismiss()
        }

        override fun onBlock() {
            listener?.onBlock()
            this@PlaylistMenuDialog.dismiss()
        }

        override fun onCopyLink() {
            listener?.onCopyLink()
            this@PlaylistMenuDialog.dismiss()
        }
    }
}
