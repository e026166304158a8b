/*
 * Shows the favorite-track picker used while editing a playlist, and passes the view model's
 * one-off events to the UI. The view model comes lazily from the injected factory. onCreate ties
 * the view model's disposable observer and the logging observer to the fragment lifecycle, once
 * per fragment. The data-bound layout is inflated once and reused. onViewCreated binds the view
 * model to that layout and subscribes to three event streams for the current view: sort events
 * become a queued sort popup, index events move the track list's index label, and navigation
 * events are ignored.
 */
package app.edit_playlist.add_track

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
import app.ui.binding.EditPlaylistAddTrackBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import javax.inject.Inject

class EditPlaylistAddFromTrackFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {

    companion object {
        fun newInstance(): EditPlaylistAddFromTrackFragment = EditPlaylistAddFromTrackFragment()
    }

    /**
     * Never cleared in this class, so it outlives a destroyed view and onCreateView hands back the
     * same root.
     */
    private var binding: EditPlaylistAddTrackBinding? = null

    override val screenLogSource: ScreenId? = ScreenId.PLAYLIST_EDIT_SELECT_FAVORITE_TRACK

    /**
     * Lazy, so the factory is first read in onCreate, after DaggerFragment has injected it in
     * onAttach.
     */
    val viewModel: PlaylistAddFavoritesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PlaylistAddFavoritesViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override var screenLogContent: ScreenLogContent? = null

    private fun onNavigationEventReceive(base: AddTrackBase) {
        // Navigation events need no handling on this screen.
    }

    private fun onDialogEventReceive(base: EditPlaylistAddFromTrackDialogEvent) {
        // The event is dropped while the fragment has no activity, and the dialog is handed to the
        // popup manager's queue.
        if ((base is EditPlaylistAddFromTrackDialogEvent.SortDialog) && activity != null) {
            val bundle = FavoritesSortDialogBundle(base.sortSetting)
            val dialogFragment = FavoritesSortDialogFragment.newInstance(bundle)
            popUpNavigator.enqueuePopUp(dialogFragment)
        }
    }

    private fun onIndexPositionEventReceive(base: Int) {
        // If the binding is gone or trackView is not an IndexedTrackList, the position is ignored.
        val childAt = binding?.trackView as? IndexedTrackList
        childAt?.setIndexLabelPosition(base)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate<EditPlaylistAddTrackBinding>(
                inflater,
                R.layout.edit_playlist_add_from_track_fragment,
                container,
                false
            )
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setItem(viewModel)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view subscribes once again rather than twice.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.getSortSettingEvents().observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.getIndexEvents().observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }
}
