/*
 * A bottom-sheet fragment hosts the favorite toast dialog. It reads the favorite flag from its
 * arguments and closes itself about 1.2 seconds after it starts.
 */
package app.player.binder.d

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.liverpool.ui.favorite.toast.FavoriteToastDialogBundle

internal class FavoriteToastDialogFragment : DismissNotifyingBottomSheet() {
    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: FavoriteToastDialogBundle) = FavoriteToastDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_BUNDLE, bundle) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable, so back presses and outside taps don't close it; only the timer or a
        // frame tap does.
        setCancelable(false)
        return FavoriteToastDialog(requireActivity()).apply {
            // Requires arguments set by newInstance; without them the !! throws.
            val bundle = arguments?.getParcelable<FavoriteToastDialogBundle>(KEY_BUNDLE)!!
            setFavorited(bundle.isFavorite)
        }
    }

    /**
     * Each onStart posts a new delayed dismissal.
     */
    override fun onStart() {
        super.onStart()
        // Dismiss the toast automatically after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ dialog?.dismiss() }, 1200L)
    }
}
