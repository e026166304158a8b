/*
 * Hosts the playlist sort dialog as a bottom-sheet fragment that reports its screen for logging
 * and keeps sort state in a view model. newInstance stores the bundle in the arguments.
 * onCreateDialog wires the dialog to the view model and copies the bundle into the state only
 * while that state is still empty. Both injected fields must be set before onCreate and
 * onCreateDialog run.
 */
package f.a.g.p.playlistsort

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.my_playlists.sort.MyPlaylistSortDialogBundle
import javax.inject.Inject

class MyPlaylistSortDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {
    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: MyPlaylistSortDialogBundle) =
            MyPlaylistSortDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver : InViewOwner

    override val screenLogContent : ScreenLogContent? = null

    override val screenLogSource = ScreenId.MY_PLAYLIST_SORT_FILTER

    /**
     * Lazy, because viewModelFactory is injected only after construction.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyPlaylistSortViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState : Bundle?) : Dialog {
        return MyPlaylistSortDialog(requireActivity()).apply {
            setListener(viewModel)
            setSortState(viewModel.sortState)

            // A zero titleRes means applyBundle has not run on this view model yet, so a recreated
            // dialog keeps the current selection instead of resetting it from the bundle.
            if (viewModel.sortState.titleRes.get() == 0) {
                arguments?.getParcelable<MyPlaylistSortDialogBundle>(KEY_BUNDLE)?.let(viewModel::applyBundle)
            }
        }
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(loggingLifecycleObserver)
    }
}
