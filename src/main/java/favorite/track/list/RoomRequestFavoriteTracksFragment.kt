/*
 * Shows a room request's favorite-tracks list. It inflates a data-bound layout once, gives the
 * binding the view model, and reacts to two one-shot events from that view model. Sort events open
 * a sort dialog queued through the pop-up manager. Index events move the index label on the tracks
 * view. The view model is created lazily from the factory field, so the factory must be set before
 * onCreate first touches the view model. Screen logging reads the room id through the view model.
 */
package favorite.track.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.RoomRequestFavoriteTracksBinding as RoomRequestFavoriteTracksFragmentBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.favorite.track.sort.SortDialogState
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.analytics.screen.ScreenId

class RoomRequestFavoriteTracksFragment : DaggerFragment(R.layout.room_request_favorite_tracks_fragment), MainUiMarker, ScreenLogProvider {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var favoritesSortDialogLauncher: FragmentNavigator

    lateinit var popUpNavigator: PopUpManager

    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Kept across view recreations, so onCreateView can hand back the same root instead of
     * inflating again.
     */
    private var binding: RoomRequestFavoriteTracksFragmentBinding? = null

    override val screenLogSource: ScreenId = ScreenId.ROOM_REQUEST_FAVORITE_TRACK

    /**
     * Null when the view model has no request room id.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.createScreenLogContent()

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RoomRequestFavoriteTracksViewModel::class.java]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so the observer follows the whole
        // fragment lifecycle rather than the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuses a surviving binding's root. Otherwise it inflates without attaching, because the
        // fragment manager adds the returned view itself.
        return binding?.root ?: RoomRequestFavoriteTracksFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not register them twice.
        viewModel.sortEvent.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
        viewModel.indexPosition.observe(viewLifecycleOwner, EventObserver { onIndexPositionEventReceive(it) })
    }

    private fun onDialogEventReceive(event: SortDialogState) {
        // Skips the dialog when the fragment has no activity, or when the state is anything other
        // than SortDialog.
        if (event is SortDialogState.SortDialog && activity != null) {
            val bundle = FavoritesSortDialogBundle(event.sortSetting)
            val fragment = FavoritesSortDialogFragment.newInstance(bundle)
            popUpNavigator.enqueuePopUp(fragment)
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // Drops the position when there is no binding, or when the tracks view is not a
        // RoomRequestFavoriteTracksView.
        val trackView = binding?.tracksView as? RoomRequestFavoriteTracksView ?: return
        trackView.setIndexLabelPosition(position)
    }

    companion object {

        fun newInstance() = RoomRequestFavoriteTracksFragment()
    }
}
