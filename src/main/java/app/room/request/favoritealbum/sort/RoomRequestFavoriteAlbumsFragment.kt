/*
 * Hosts the room-request favorite-album screen: it binds the layout to the view model, turns the
 * view model's one-shot events into navigation, and supplies screen-log data. The view model is
 * created lazily from the injected factory, and onCreate attaches its disposable observer and the
 * logging observer to the fragment lifecycle. Events arrive through LiveData observed with the
 * view lifecycle. Sort requests open the sort dialog through the pop-up queue, index positions go
 * to the album view, and album clicks push a detail fragment onto the child navigator.
 */
package app.room.request.favoritealbum.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.search.track.ChildFragmentNavigator
import app.room.request.album.line.RoomRequestAlbumDetailFragment
import app.ui.binding.RoomRequestFavoriteAlbumsBinding
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import fm.awa.liverpool.ui.room.request.album.detail.RoomRequestAlbumDetailBundle
import javax.inject.Inject

class RoomRequestFavoriteAlbumsFragment : DaggerFragment(R.layout.room_request_favorite_albums_fragment), MainUiMarker, ScreenLogProvider {
    companion object {
        fun newInstance(): RoomRequestFavoriteAlbumsFragment {
            return RoomRequestFavoriteAlbumsFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var rootNavigator: FragmentNavigator
    @Inject
    lateinit var popUpNavigator: PopUpManager
    @Inject
    lateinit var roomRequestChildNavigator: ChildFragmentNavigator
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    var binding: RoomRequestFavoriteAlbumsBinding? = null

    override val screenLogSource: ScreenId = ScreenId.ROOM_REQUEST_FAVORITE_ALBUM

    /**
     * Lazy, so the factory is read only at first access in onCreate, after injection.
     */
    val viewModel: RoomRequestFavoriteAlbumViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomRequestFavoriteAlbumViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view, so a recreated view reuses the same inflated hierarchy;
        // false leaves attaching to the container to the fragment manager.
        return binding?.root ?: RoomRequestFavoriteAlbumsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.state = viewModel
        // viewLifecycleOwner removes these observers when the view is destroyed, so running
        // onViewCreated again does not stack duplicates.
        viewModel.albumClicks.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.sortSettingEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.indexEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }

    override val screenLogContent: ScreenLogContent? get() = viewModel.getScreenLogContent()

    /**
     * Calling confirmEnumerated on the result makes this when an expression, so each DialogEvent
     * subclass needs a branch.
     */
    private fun onDialogEventReceive(event: DialogEvent) = when (event) {
        is DialogEvent.SortDialog -> {
            // No dialog is queued while the fragment has no activity.
            activity?.let {
                val argument = FavoritesSortDialogBundle(event.sortSetting)
                val dialog = FavoritesSortDialogFragment.newInstance(argument)
                popUpNavigator.enqueuePopUp(dialog)
            }
        }
    }.confirmEnumerated()

    /**
     * The event is dropped if the binding is gone or albumsView does not implement
     * FavoriteAlbumsIndexListener.
     */
    private fun onIndexPositionEventReceive(position: Int) {
        (binding?.albumsView as? FavoriteAlbumsIndexListener)?.setIndexLabelPosition(position)
    }
    private fun onNavigationEventReceive(event: AlbumClickEvent) = when (event) {
        is AlbumClickEvent.AlbumClick -> {
            val argument = RoomRequestAlbumDetailBundle(event.albumId)
            val albumDetailFragment = RoomRequestAlbumDetailFragment.newInstance(argument)
            roomRequestChildNavigator.addFragment(albumDetailFragment)
        }
    }.confirmEnumerated()
}
