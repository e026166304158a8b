/*
 * Shows the album action menu as a full-screen blur dialog built from a data-binding layout.
 * setListener wraps the caller's listener so that each menu callback is forwarded and then
 * dismisses the dialog. setViewModel gives the layout the view model as its menu callbacks.
 */
package app.album.menu

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.AlbumMenuDialogBinding
import fm.awa.liverpool.R
import ui.popup.dialog.FullScreenBlurDialog

class AlbumMenuDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    interface Listener : AlbumMenuListener

    /**
     * The layout is inflated with no parent and not attached; init then makes its root the dialog
     * content.
     */
    val binding: AlbumMenuDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.album_menu_dialog, null, false
    )

    init {
        setContentView(binding.root)
    }

    fun setListener(listener: Listener?) {
        // All seven handlers call the listener first and then dismiss. With a null listener, each
        // item still closes the dialog.
        binding.menuState = object : Listener {
            override fun onCopyLink() {
                listener?.onCopyLink()
                this@AlbumMenuDialog.dismiss()
            }

            override fun onDelete() {
                listener?.onDelete()
                this@AlbumMenuDialog.dismiss()
            }

            override fun onDismiss() {
                listener?.onDismiss()
                this@AlbumMenuDialog.dismiss()
            }

            override fun onEdit() {
                listener?.onEdit()
                this@AlbumMenuDialog.dismiss()
            }

            override fun onReport() {
                listener?.onReport()
                this@AlbumMenuDialog.dismiss()
            }

            override fun onShareMenu() {
                listener?.onShareMenu()
                this@AlbumMenuDialog.dismiss()
            }

            override fun onUnlike() {
                listener?.onUnlike()
                this@AlbumMenuDialog.dismiss()
            }

        }
    }

    fun setViewModel(viewModel: AlbumMenuViewModel?) {
        binding.menuCallbacks = viewModel
    }

}
