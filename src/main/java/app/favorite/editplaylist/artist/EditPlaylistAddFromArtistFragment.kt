/*
 * A fragment that shows favorite artists to add to a playlist being edited, bound to a
 * FavoriteArtistSortViewModel. The view model sends three streams of events that the fragment
 * observes for the view's lifetime. Sort-dialog requests are queued as pop-ups. Index positions
 * are forwarded to the artist view. Artist-detail requests push a detail fragment through the
 * injected navigator. Injection must finish before the lazy view model is first read, which
 * happens in onCreate.
 */
package app.favorite.editplaylist.artist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.EditPlaylistAddFromArtistBinding
import app.ui.player.trackline.EditPlaylistAddNavigator
import app.playlist.add.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.edit_playlist.add.artist.detail.EditPlaylistAddFromArtistDetailBundle
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.events.EventObserver
import javax.inject.Inject

class EditPlaylistAddFromArtistFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator
    @Inject
    lateinit var popUpNavigator: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Kept after the view is destroyed, so a later onCreateView returns the same inflated layout
     * instead of inflating again.
     */
    private var binding: EditPlaylistAddFromArtistBinding? = null

    /**
     * Built on first access from the injected factory and scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FavoriteArtistSortViewModel::class.java)
    }

    override val screenLogSource: ScreenId? = ScreenId.PLAYLIST_EDIT_SELECT_FAVORITE_ARTIST
    override val screenLogContent: ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view model's disposables to this fragment's lifecycle; this is where the lazy
        // view model is first created.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(this.loggingLifecycleObserver)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflates only when no binding exists yet. On later calls the existing root is returned,
        // with its view state intact.
        return binding.let {
            if (it == null) {
                val viewDataBinding = DataBindingUtil.inflate<EditPlaylistAddFromArtistBinding>(inflater, R.layout.edit_playlist_add_from_artist_fragment, container, false)
                binding = viewDataBinding
                viewDataBinding.root
            } else {
                it.root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Does nothing if no binding was inflated.
        binding?.setViewModel(viewModel)

        // Observers use viewLifecycleOwner, so they are removed with each view and added again in
        // the next onViewCreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))

        viewModel.indexEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    private fun onDialogEventReceive(dialogEvent: EditPlaylistAddFromArtistDialogEvent) {
        // Events that arrive while the fragment is detached from an activity are dropped, not
        // queued.
        if (dialogEvent is EditPlaylistAddFromArtistDialogEvent.SortDialog && activity != null) {
            // The sort setting carried by the event is passed to the dialog as its starting state.
            val bundle = FavoritesSortDialogBundle(dialogEvent.sortSetting)
            popUpNavigator.enqueuePopUp(FavoritesSortDialogFragment.newInstance(bundle))
        }
    }

    private fun onIndexPositionEventReceive(index: Int) {
        (binding?.artistView as? FavoriteArtistSortView)?.setIndexLabelPosition(index)
    }

    private fun onNavigationEventReceive(navigationEvent: EditPlaylistAddFromArtistNavigation) {
        if (navigationEvent is EditPlaylistAddFromArtistNavigation.ArtistDetail) {
            val fragment = ArtistDetailFragment.newInstance(EditPlaylistAddFromArtistDetailBundle(navigationEvent.artistId))
            // Only the artist id from the event is passed on, wrapped in the detail bundle.
            editPlaylistAddNavigator.addFragment(fragment)
        }
    }

    companion object {
        fun newInstance(): EditPlaylistAddFromArtistFragment {
            return EditPlaylistAddFromArtistFragment()
        }
    }
}
