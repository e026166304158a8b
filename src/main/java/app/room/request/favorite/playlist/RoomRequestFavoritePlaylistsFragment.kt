/*
 * Shows the favorite playlists to pick from for a room request, and connects view events to
 * navigation. The view model handles the list and sends out three one-shot event streams: remove,
 * sort and index. The fragment observes each one for the life of its view. It opens playlist
 * details through the child navigator and queues the sort dialog through the pop-up manager. It
 * passes index positions on to the list view.
 */
package app.room.request.favorite.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.room.request.playlist.detail.RoomRequestPlaylistDetailFragment
import app.search.track.ChildFragmentNavigator
import app.ui.binding.RoomRequestFavoritePlaylistsBinding
import ui.popup.PopUpManager
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import fm.awa.liverpool.ui.room.request.playlist.detail.RoomRequestPlaylistDetailBundle
import javax.inject.Inject

class RoomRequestFavoritePlaylistsFragment : DaggerFragment(R.layout.room_request_favorite_playlists_fragment), MainUiMarker, ScreenLogProvider {

    companion object {
        fun newInstance() = RoomRequestFavoritePlaylistsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenContainer: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var roomRequestChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created on first access with the injected factory. Nothing that reads viewModel, including
     * screenLogContent, may run before injection has set viewModelFactory.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(FavoritePlaylistsViewModel::class.java) }

    override val screenLogSource = ScreenId.ROOM_REQUEST_FAVORITE_PLAYLIST

    /**
     * Asks the view model again on every read, so the logged content follows the current state.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.createScreenLogContent()

    /**
     * Kept after the view is destroyed, so onCreateView returns the same view hierarchy when the
     * fragment comes back from the back stack.
     */
    private var binding: RoomRequestFavoritePlaylistsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance, so the view model's disposables follow the fragment's
        // lifecycle, not the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Inflates the binding only the first time. Later calls reuse the stored root view instead of
     * building a new one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding
        .let {
            if (it == null) {
                RoomRequestFavoritePlaylistsBinding.inflate(inflater, container, false)
                    .also { binding = it }
                    .root
            } else {
                it.root
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, because the binding may be reused from an earlier view.
        binding?.playlistsHandler = viewModel

        // Observed with viewLifecycleOwner, so the observers are removed when the view is
        // destroyed and are not added twice. The remove stream carries navigation events.
        viewModel.removeRequests.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.sortRequests.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.indexRequests.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    private fun onDialogEventReceive(event: FavoritePlaylistSortEvent) = when (event) {
        is FavoritePlaylistSortEvent.SortDialog -> activity?.let {
            FavoritesSortDialogFragment.newInstance(FavoritesSortDialogBundle(event.sortSetting))
                .let { popUpNavigator.enqueuePopUp(it) }
        }
    }.confirmEnumerated()

    /**
     * Using when as the receiver of confirmEnumerated makes it an expression, so the compiler
     * requires every navigation case to be handled.
     */
    private fun onNavigationEventReceive(event: RoomRequestFavoritePlaylistsNavigation) = when (event) {
        is RoomRequestFavoritePlaylistsNavigation.OpenPlaylistDetail -> roomRequestChildNavigator.addFragment(
            RoomRequestPlaylistDetailFragment.newInstance(
                RoomRequestPlaylistDetailBundle(event.playlistId)
            )
        )
    }.confirmEnumerated()

    /**
     * The safe cast skips the call when there is no binding or when the list view does not
     * implement IndexLabelPositionSetter.
     */
    private fun onIndexPositionEventReceive(position: Int) {
        (binding?.playlistsView as? IndexLabelPositionSetter)?.setIndexLabelPosition(position)
    }
}
