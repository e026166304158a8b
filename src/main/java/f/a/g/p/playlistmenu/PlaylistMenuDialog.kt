/*
 * A full-screen blur dialog that shows the playlist menu layout through data binding. The layout
 * gets two variables. One is a menu model: the caller's listener wrapped in DismissingListener, so
 * each click is forwarded and then closes the dialog. The other is a dialog model: the view model
 * whose observable state the layout binds to. The constructor inflates and sets the content, so
 * setListener and setViewModel can be called right after creation.
 */
package f.a.g.p.playlistmenu

import android.app.Activity
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import app.ui.binding.MyPlaylistMenuBinding

import fm.awa.liverpool.R

import ui.popup.dialog.FullScreenBlurDialog

class PlaylistMenuDialog(
    activity: Activity
) : FullScreenBlurDialog(activity) {
    private val binding: MyPlaylistMenuBinding

    /**
     * Gives the view model and the wrapper one shared type for the menu callbacks.
     */
    interface DialogListener : MyPlaylistMenuListener

    // Passes each menu click on to the listener, then closes the dialog.
    class DismissingListener(
        private val listener: DialogListener?,
        private val dialog: PlaylistMenuDialog
    ) : DialogListener {
        override fun onDeleteDownloadedClicked() {
            // With a null listener, a click still dismisses the dialog.
            listener?.onDeleteDownloadedClicked()
            dialog.dismiss()
        }

        override fun onAddToNextTrackClicked() {
            listener?.onAddToNextTrackClicked()
            dialog.dismiss()
        }

        override fun onDownloadClicked() {
            listener?.onDownloadClicked()
            dialog.dismiss()
        }

        override fun onAddToLastTrackClicked() {
            listener?.onAddToLastTrackClicked()
            dialog.dismiss()
        }

        override fun onShareClicked() {
            listener?.onShareClicked()
            dialog.dismiss()
        }

        override fun onDeleteClicked() {
            listener?.onDeleteClicked()
            dialog.dismiss()
        }

        override fun onEditClicked() {
            listener?.onEditClicked()
            dialog.dismiss()
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, then set as the whole dialog content.
        binding = DataBindingUtil.inflate(inflater, R.layout.my_playlist_menu_dialog, null, false)
        setContentView(binding.root)
    }

    fun setListener(listener: DialogListener?) {
        binding.setMenuModel(DismissingListener(listener, this))
    }

    fun setViewModel(viewModel: MyPlaylistMenuViewModel?) {
        binding.setDialogModel(viewModel)
    }
}
