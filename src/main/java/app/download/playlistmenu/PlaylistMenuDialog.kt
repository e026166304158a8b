/*
 * Inflates the downloaded-playlist menu layout into a full-screen blur dialog and binds two layout
 * variables: viewData carries the view model for display state, and viewState carries the click
 * handlers. The handlers are wrapped so that every button press first reaches the supplied
 * listener, if there is one, and then dismisses the dialog.
 */
package app.download.playlistmenu

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.DownloadedPlaylistMenuDialogBinding
import fm.awa.liverpool.R
import ui.popup.dialog.FullScreenBlurDialog

class PlaylistMenuDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    interface ActionListener : MenuActionListener

    private val binding = DataBindingUtil.inflate<DownloadedPlaylistMenuDialogBinding>(
        LayoutInflater.from(context),
        R.layout.downloaded_playlist_menu_dialog,
        null,
        false)

    init {
        val view = binding.root
        setContentView(view)
    }

    /**
     * A null listener still yields a wrapper, so the buttons keep dismissing the dialog even when
     * there is nothing to notify.
     */
    fun setListener(listener: ActionListener?) {
        binding.viewState = DismissingListener(
            listener,
            this
        )
    }

    fun setViewModel(viewModel: PlaylistMenuViewModel?) {
        binding.viewData = viewModel
    }

    // Forwards each menu action to the listener, then closes the dialog
    private class DismissingListener(
        private val listener: ActionListener?,
        private val dialog: PlaylistMenuDialog
    ) : ActionListener {

        override fun onDeleteClicked() {
            listener?.onDeleteClicked()
            // Dismissal follows the listener call, so the listener runs while the dialog is still
            // showing.
            dialog.dismiss()
        }

        override fun onPlayNextClicked() {
            listener?.onPlayNextClicked()
            dialog.dismiss()
        }

        override fun onDownloadClicked() {
            listener?.onDownloadClicked()
            dialog.dismiss()
        }

        override fun onAddToQueueClicked() {
            listener?.onAddToQueueClicked()
            dialog.dismiss()
        }
    }
}
