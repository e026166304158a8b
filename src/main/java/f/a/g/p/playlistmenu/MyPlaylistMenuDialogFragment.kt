/*
 * Shows the my-playlist menu as a bottom sheet whose dialog is a PlaylistMenuDialog, wired to the
 * view model it shares with its target fragment. newInstance stores the bundle in the arguments
 * and sets the target. onCreateDialog reads that bundle back and hands it to the view model, and
 * the same bundle's playlist id labels screen logging. onCreate ties the view model's disposables
 * and the logging observer to this fragment's lifecycle.
 */
package f.a.g.p.playlistmenu

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModelProvider

import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.my_playlists.menu.MyPlaylistMenuDialogBundle

import ui.popup.dialog.DismissNotifyingBottomSheet

import javax.inject.Inject

class MyPlaylistMenuDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    // Shared with the target fragment, so there is none without a target.
    private val viewModel: MyPlaylistMenuViewModel? by lazy {
        targetFragment?.let { ViewModelProvider(it, viewModelFactory).get(MyPlaylistMenuViewModel::class.java) }
    }

    override val screenLogSource: ScreenId = ScreenId.ACTION_MENU_MY_PLAYLIST
    /**
     * Read again on each access, and null when the arguments hold no bundle.
     */
    override val screenLogContent: ScreenLogContent? get() {
        val bundle = arguments?.getParcelable<MyPlaylistMenuDialogBundle>(KEY_BUNDLE)
        return bundle?.playlistId?.let { ScreenLogContent.ForPlaylist(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            PlaylistMenuDialog(
                requireActivity()
            )
        // The view model is both the click listener, wrapped so that each click also dismisses,
        // and the layout's data source; both are null when there is no target.
        dialog.setListener(viewModel)
        dialog.setViewModel(viewModel)

        val bundle = arguments?.getParcelable<MyPlaylistMenuDialogBundle>(KEY_BUNDLE)

        bundle?.let {
            // The view model's onStart reads the playlist id from this bundle and does nothing
            // without it.
            viewModel?.setBundle(bundle)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a target there is no view model, so only the logging observer is added.
        viewModel?.disposableObserver?.also { lifecycle.addObserver(it) }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    companion object Factory {
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(target: Fragment, bundle: MyPlaylistMenuDialogBundle): MyPlaylistMenuDialogFragment {
            val fragment = MyPlaylistMenuDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
            // The lazy view model is scoped to this target; the request code is 0.
            fragment.setTargetFragment(target, 0)
            return fragment
        }
    }
}
