/*
 * Bottom-sheet fragment that hosts the playlist menu dialog and reports itself for screen logging.
 * The view model is taken from the target fragment's view model store, so the target and this
 * sheet share one instance. The menu bundle is read from the arguments and passed to that view
 * model's init.
 */
package app.playlist.menu

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.playlist.menu.PlaylistMenuDialogBundle
import ui.popup.dialog.DismissNotifyingBottomSheet

class PlaylistMenuDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    companion object {
        /**
         * The bundle goes under "key_bundle", which both onCreateDialog and screenLogContent read
         * back; the request code is always 0.
         */
        fun newInstance(target: Fragment, bundle: PlaylistMenuDialogBundle): PlaylistMenuDialogFragment =
            PlaylistMenuDialogFragment().also {
                it.arguments = Bundle().also {
                    it.putParcelable("key_bundle", bundle)
                }
                it.setTargetFragment(target, 0)
            }
    }

    /**
     * Both fields must be assigned before onCreate, because onCreate reads them and resolves the
     * lazy view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId = ScreenId.ACTION_MENU_PLAYLIST

    /**
     * Null when there is no target fragment; the dialog then gets a null listener, and every item
     * only dismisses.
     */
    private val viewModel: PlaylistMenuViewModel? by lazy {
        targetFragment?.let {
            ViewModelProvider(it, viewModelFactory).get(PlaylistMenuViewModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val dialog = PlaylistMenuDialog(activity)
        dialog.setListener(viewModel)
        dialog.setViewModel(viewModel)

        // Runs each time a dialog is created, so init is called again with the same bundle.
        val bundle = arguments?.getParcelable<PlaylistMenuDialogBundle>("key_bundle")
        bundle?.let {
            viewModel?.init(it)
        }

        return dialog
    }

    /**
     * Null when the arguments or the bundle are missing.
     */
    override val screenLogContent: ScreenLogContent? get() {
        val id = arguments?.getParcelable<PlaylistMenuDialogBundle>("key_bundle")?.playlistId
        return id?.let { ScreenLogContent.ForPlaylist(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is added only when the view model exists and exposes one.
        viewModel?.disposableObserver?.let {
            lifecycle.addObserver(it)
        }
        lifecycle.addObserver(loggingLifecycleObserver)
    }
}
