/*
 * Inflates the track menu layout through data binding and shows it as a FullScreenBlurDialog. The
 * layout gets two variables: the view model through setViewModel, and a ForwardingCallback around
 * the caller's listener through setListener. Each click the layout reports goes to that wrapper,
 * which passes it to the listener when there is one and then closes the dialog, so every action is
 * one-shot.
 */
package app.track.menu

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ui.binding.TrackMenuDialogBinding
import ui.popup.dialog.FullScreenBlurDialog
import fm.awa.liverpool.R

class TrackMenuDialog(activity: FragmentActivity) : FullScreenBlurDialog(activity) {

    /**
     * Inflated with no parent and not attached, because the dialog takes the root view itself
     * below; context comes from the Dialog superclass.
     */
    val binding: TrackMenuDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.track_menu_dialog, null, false)

    init {
        // Kotlin runs initializers in declaration order, so this must stay after the binding
        // property or it would read an unset value.
        setContentView(binding.dialogView)
    }

    /**
     * Adds no members; it gives listeners a type of the dialog's own, which ForwardingCallback and
     * the fragment's adapter implement.
     */
    interface TrackMenuDialogCallback : TrackMenuCallback

    fun setListener(listener: TrackMenuDialogCallback?) {
        // A null listener is accepted, and then every click still dismisses the dialog. A later
        // call replaces the binding variable with a new wrapper.
        binding.setMenuData(ForwardingCallback(listener, this))
    }

    internal fun setViewModel(viewModel: TrackMenuViewModel?) {
        // The view model goes into the binding's menuListener variable, while the click wrapper
        // above goes into menuData.
        binding.setMenuListener(viewModel)
    }

    // Forwards each menu action to the callback, then dismisses the dialog.
    class ForwardingCallback(private val callback: TrackMenuDialogCallback?, private val dialog: TrackMenuDialog) : TrackMenuDialogCallback {

        /**
         * The listener runs before dismiss, so a handler still sees the dialog open when it runs.
         */
        override fun onShowCreditsClick() {
            callback?.onShowCreditsClick()
            dialog.dismiss()
        }

        override fun onDeleteDownloadClick() {
            callback?.onDeleteDownloadClick()
            dialog.dismiss()
        }

        override fun onShareClick() {
            callback?.onShareClick()
            dialog.dismiss()
        }

        override fun onAddToPlaylistClick() {
            callback?.onAddToPlaylistClick()
            dialog.dismiss()
        }

        override fun onAddToQueueClick() {
            callback?.onAddToQueueClick()
            dialog.dismiss()
        }

        override fun onFavoriteClick() {
            callback?.onFavoriteClick()
            dialog.dismiss()
        }

        override fun onShowArtistClick() {
            callback?.onShowArtistClick()
            dialog.dismiss()
        }

        override fun onShowAlbumClick() {
            callback?.onShowAlbumClick()
            dialog.dismiss()
        }

        override fun onShowCommentsClick() {
            callback?.onShowCommentsClick()
            dialog.dismiss()
        }

        override fun onStartStationClick() {
            callback?.onStartStationClick()
            dialog.dismiss()
        }

        override fun onShowLyricsClick() {
            callback?.onShowLyricsClick()
            dialog.dismiss()
        }

        override fun onPlayNextClick() {
            callback?.onPlayNextClick()
            dialog.dismiss()
        }

        override fun onHideTrackClick() {
            callback?.onHideTrackClick()
            dialog.dismiss()
        }

        override fun onDownloadClick() {
            callback?.onDownloadClick()
            dialog.dismiss()
        }

        override fun onReportClick() {
            callback?.onReportClick()
            dialog.dismiss()
        }

        /**
         * When no listener is set, this only closes the dialog, like every other item.
         */
        override fun onCloseClick() {
            callback?.onCloseClick()
            dialog.dismiss()
        }
    }
}
