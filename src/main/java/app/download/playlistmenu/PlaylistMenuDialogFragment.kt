/*
 * Hosts the playlist menu as a bottom sheet fragment whose dialog is a PlaylistMenuDialog. The
 * view model is fetched from the target fragment's store, so it is the same instance that fragment
 * sees, and it serves both as the dialog's listener and as its bound data. onCreate registers the
 * view model's lifecycle observer and hands it the bundle from the arguments. newInstance is the
 * path that puts that bundle and the target fragment in place.
 */
package app.download.playlistmenu

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.download.downloaded.playlist.menu.DownloadedPlaylistMenuDialogBundle
import javax.inject.Inject
import ui.popup.dialog.DismissNotifyingBottomSheet

class PlaylistMenuDialogFragment : DismissNotifyingBottomSheet(),
    ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val screen = ScreenId.ACTION_MENU_DOWNLOAD_PLAYLIST

    override val screenLogSource get() = screen

    /**
     * Null when there are no arguments, no bundle under "key_bundle", or no playlist id; otherwise
     * a playlist log entry.
     */
    override val screenLogContent: ScreenLogContent? get() =
        arguments?.getParcelable<DownloadedPlaylistMenuDialogBundle>("key_bundle")?.playlistId?.let {
            ScreenLogContent.ForPlaylist(
                playlistId = it
            )
        }

    /**
     * Null when no target fragment is set, in which case the dialog gets no listener or data and
     * its buttons only dismiss it.
     */
    private val viewModel by lazy {
        targetFragment?.let {
            ViewModelProvider(it, viewModelFactory).get(PlaylistMenuViewModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = PlaylistMenuDialog(requireActivity())
        dialog.setListener(viewModel)
        dialog.setViewModel(viewModel)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.disposableObserver?.let(lifecycle::addObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        arguments?.getParcelable<DownloadedPlaylistMenuDialogBundle>("key_bundle")?.let {
            viewModel?.setBundle(it)
        }
    }

    companion object {

        fun newInstance(target: Fragment, bundle: DownloadedPlaylistMenuDialogBundle): PlaylistMenuDialogFragment = PlaylistMenuDialogFragment().apply {
            arguments = Bundle().also {
                it.putParcelable("key_bundle", bundle)
            }
            setTargetFragment(target, 0)
        }
    }
}
