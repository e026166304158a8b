/*
 * Hosts FullScreenImageDialog as a bottom-sheet fragment whose image type comes from a parcelable
 * argument. onCreateDialog builds the dialog, hands it the view model's shared state and then
 * fills that state from the bundle. The same bundle type drives the screen-log content and source.
 * viewModelFactory and loggingLifecycleObserver are lateinit and must be assigned before onCreate
 * runs; otherwise first access throws UninitializedPropertyAccessException.
 */
package f.a.g.p.fullscreenimage

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageDialogBundle
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageType

class FullScreenImageDialogFragment internal constructor()
    : DismissNotifyingBottomSheet(), ScreenLogProvider {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loggingLifecycleObserver: InViewOwner
    /**
     * Created lazily on first access in onCreateDialog, so viewModelFactory must be set by then.
     * The view model, and so its imageState, lives on past the dialog instance.
     */
    private val viewModel : FullScreenImageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FullScreenImageViewModel::class.java)
    }
    /**
     * Read from arguments on every access. It is null when the fragment was not built through
     * newInstance.
     */
    private val bundle: FullScreenImageDialogBundle?
        get() = arguments?.getParcelable<FullScreenImageDialogBundle>(BUNDLE_KEY)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = FullScreenImageDialog(requireActivity())
        dialog.bind(viewModel.imageState)
        // Runs on each dialog creation, for example after recreation. The state is cleared and
        // refilled, so a stale image from another type never remains.
        bundle?.let {
            viewModel.bindBundle(it)
        }
        return dialog
    }

    /**
     * For example, a ForAlbum bundle gives ForAlbum(albumId) here and ALBUM_DETAIL_IMAGE as the
     * source; without a bundle, both are null.
     */
    override val screenLogContent: ScreenLogContent? get() = when (val type = bundle?.type) {
        null -> null
        is FullScreenImageType.ForTrack -> ScreenLogContent.ForTrack(type.trackId)
        is FullScreenImageType.ForAlbum -> ScreenLogContent.ForAlbum(type.albumId)
        is FullScreenImageType.ForArtist -> ScreenLogContent.ForArtist(type.artistId)
        is FullScreenImageType.ForUser -> ScreenLogContent.ForUser(type.userId)
        is FullScreenImageType.ForPlaylist -> ScreenLogContent.ForPlaylist(type.playlistId)
    }

    override val screenLogSource: ScreenId? get() = when (val type = bundle?.type) {
        null -> null
        is FullScreenImageType.ForTrack -> ScreenId.TRACK_DETAIL_IMAGE
        is FullScreenImageType.ForAlbum -> ScreenId.ALBUM_DETAIL_IMAGE
        is FullScreenImageType.ForArtist -> ScreenId.ARTIST_DETAIL_IMAGE
        is FullScreenImageType.ForUser -> ScreenId.USER_DETAIL_IMAGE
        is FullScreenImageType.ForPlaylist -> ScreenId.PLAYLIST_DETAIL_IMAGE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the injected observer must already be assigned before the
        // fragment is created.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    companion object {
        private val BUNDLE_KEY = "key_bundle"

        /**
         * The constructor is internal, so this is the way outside callers attach the bundle that
         * onCreateDialog and the screen-log properties read.
         */
        fun newInstance(bundle: FullScreenImageDialogBundle): FullScreenImageDialogFragment {
            val fragment = FullScreenImageDialogFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_KEY, bundle)
            fragment.arguments = args

            return fragment
        }
    }
}
