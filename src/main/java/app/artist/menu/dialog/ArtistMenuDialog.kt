/*
 * Shows the artist action menu as a full-screen blurred dialog whose content is the
 * artist_menu_dialog data-binding layout. The layout gets two variables: menuData, which wraps the
 * caller's listener so that each action also dismisses the dialog, and menuHandler, the view
 * model. Either setter accepts null, and with a null listener the buttons still close the dialog.
 */
package app.artist.menu.dialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.ArtistMenuDialogBinding
import ui.popup.dialog.FullScreenBlurDialog
import fm.awa.liverpool.R

class ArtistMenuDialog(
    activity: Activity
) : FullScreenBlurDialog(activity) {

    /**
     * Inflated without a parent because init attaches the root through setContentView.
     */
    private val binding: ArtistMenuDialogBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.artist_menu_dialog, null, false)

    init {
        setContentView(binding.root)
    }

    fun setListener(listener: Listener?) {
        binding.menuData = DismissingListener(listener = listener, dialog = this)
    }

    fun setViewModel(viewModel: ArtistMenuViewModel?) {
        binding.menuHandler = viewModel
    }

    // Forwards each action to the listener, if any, and always closes the dialog afterwards.
    private class DismissingListener(
        private val listener: Listener?,
        private val dialog: ArtistMenuDialog
    ) : Listener {
        override fun onRemoveFavorite() {
            listener?.onRemoveFavorite()
            dialog.dismiss()
        }

        override fun onShare() {
            listener?.onShare()
            dialog.dismiss()
        }

        override fun onAddFavorite() {
            listener?.onAddFavorite()
            dialog.dismiss()
        }

        override fun onPlayRadio() {
            listener?.onPlayRadio()
            dialog.dismiss()
        }
    }

    /**
     * Adds no members, so it is ArtistMenuListener under this dialog's name.
     */
    interface Listener : ArtistMenuListener
}
