/*
 * Shows the top menu of the request room and turns the view model's navigation events into child
 * screens. Dagger injects the factory and the other collaborators, and the view model is then
 * built lazily from that factory. onCreate registers the view model's disposable observer and the
 * logging observer with the fragment lifecycle. Once the view exists, the binding receives the
 * view model. Each navigation event then collapses the top view before one matching child fragment
 * is added through the child navigator.
 */
package app.player.suggestedtrack

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortRoomRequestTopBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.search.track.ChildFragmentNavigator
import app.room.request.favoritealbum.sort.RoomRequestFavoriteAlbumsFragment
import app.room.request.favorite.RoomRequestFavoriteArtistsFragment
import app.room.request.favorite.playlist.RoomRequestFavoritePlaylistsFragment
import favorite.track.list.RoomRequestFavoriteTracksFragment
import app.roomrequest.history.RoomRequestHistoryFragment
import app.playlist.sort.RoomRequestMyPlaylistsFragment
import app.wire.player.RoomRequestSearchFragment
import app.analytics.screen.ScreenId
import javax.inject.Inject

/**
 * リクエストルームのトップメニューを表示する
 */
class RoomRequestTopFragment : DaggerFragment(R.layout.room_request_top_fragment), MainUiMarker, ScreenLogProvider {
    override val screenLogSource: ScreenId = ScreenId.ROOM_REQUEST

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding: PortRoomRequestTopBinding by dataBinding()
    @Inject
    internal lateinit var subtitleController: FragmentNavigator
    @Inject
    internal lateinit var playlistController: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Built on first access, which happens in onCreate after injection; touching it earlier fails
     * because viewModelFactory is a lateinit that is still unset.
     */
    internal val viewModel: RoomRequestTopViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RoomRequestTopViewModel::class.java]
    }

    @Inject
    lateinit var roomRequestChildNavigator: ChildFragmentNavigator

    /**
     * Null when the request view model has no room id, so screen logging then has no room content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.screenLogContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers follow the fragment's own lifecycle rather than the view's, so they stay
        // registered across view recreation.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is the binding item, so the layout can read its observable fields and
        // call its listener methods.
        binding.item = viewModel
        // Observed with the view lifecycle owner, so events stop reaching a destroyed view and a
        // fresh observer is attached when the view is recreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
    }

    private fun onNavigationEventReceive(event: RoomRequestTopNavigation) {
        // Collapsed first for every event, before the child screen is added.
        binding.topView.collapse()

        // Used as an expression, so the compiler demands a branch for every subclass of the sealed
        // navigation type; a new event without a branch here fails to compile.
        when(event) {
            is RoomRequestTopNavigation.TextFieldEvent -> roomRequestChildNavigator.addFragment(RoomRequestSearchFragment.create())
            is RoomRequestTopNavigation.FavoritePlaylistEvent -> roomRequestChildNavigator.addFragment(RoomRequestFavoritePlaylistsFragment.newInstance())
            is RoomRequestTopNavigation.FavoriteArtistEvent -> roomRequestChildNavigator.addFragment(RoomRequestFavoriteArtistsFragment.newInstance())
            is RoomRequestTopNavigation.FavoriteAlbumEvent -> roomRequestChildNavigator.addFragment(RoomRequestFavoriteAlbumsFragment.newInstance())
            is RoomRequestTopNavigation.FavoriteTrackEvent -> roomRequestChildNavigator.addFragment(RoomRequestFavoriteTracksFragment.newInstance())
            is RoomRequestTopNavigation.MyPlaylistEvent -> roomRequestChildNavigator.addFragment(RoomRequestMyPlaylistsFragment.newInstance())
            is RoomRequestTopNavigation.HistoryEvent -> roomRequestChildNavigator.addFragment(RoomRequestHistoryFragment.create())
        }.confirmEnumerated()
    }

    companion object {
        fun create() = RoomRequestTopFragment()
    }
}
