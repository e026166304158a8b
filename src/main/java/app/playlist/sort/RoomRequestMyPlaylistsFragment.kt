/*
 * Shows the user's playlists inside the room-request flow and turns view-model events into UI
 * actions. Once the view exists, the fragment binds the view model to the layout and observes
 * three event streams. Navigation events open a playlist detail screen through the child
 * navigator, sort events queue a sort dialog popup, and index events move the list's index label.
 * The view model also supplies the content for screen logging.
 */
package app.playlist.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import fm.awa.liverpool.R
import app.ui.binding.RoomRequestMyPlaylistsBinding
import ui.popup.PopUpManager
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.search.track.ChildFragmentNavigator
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.roomrequest.playlist.detail.RoomRequestMyPlaylistDetailFragment
import f.a.g.p.playlistsort.MyPlaylistSortDialogFragment

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.my_playlists.sort.MyPlaylistSortDialogBundle
import fm.awa.liverpool.ui.room.request.my_playlist.detail.RoomRequestMyPlaylistDetailBundle

import javax.inject.Inject

class RoomRequestMyPlaylistsFragment :
    DaggerFragment(R.layout.room_request_my_playlists_fragment),
    MainUiMarker,
    ScreenLogProvider {

    companion object {

        fun newInstance(): RoomRequestMyPlaylistsFragment {
            return RoomRequestMyPlaylistsFragment()
        }
    }

    /**
     * Created once in `onCreateView`; nothing in this class clears it.
     */
    private var binding: RoomRequestMyPlaylistsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var roomRequestChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Screen logging always reports this fixed screen id.
     */
    private val screenId = ScreenId.ROOM_REQUEST_MY_PLAYLIST

    override val screenLogSource: ScreenId get() {
        return screenId
    }

    /**
     * Lazy, so the view model is created only after injection has set `viewModelFactory`; touching
     * it earlier would fail on the uninitialised lateinit.
     */
    private val viewModel: RoomRequestMyPlaylistViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RoomRequestMyPlaylistViewModel::class.java]
    }

    override val screenLogContent: ScreenLogContent? get() {
        return viewModel.getScreenLogContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in `onCreate` so both observers follow the fragment's full lifecycle rather
        // than the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If a binding already exists, it is reused and not inflated again, so a recreated view
        // gets the same root.
        binding = binding
            ?: RoomRequestMyPlaylistsBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to the layout so its bindings can read playlist state.
        binding?.setPlaylists(viewModel)

        // Observed with `viewLifecycleOwner`, so the observers stop when the view is destroyed and
        // are added again for each new view.
        viewModel.playlistEvents.observe(viewLifecycleOwner, EventObserver { event ->
            onNavigationEventReceive(event)
        })

        viewModel.sortConditionEvents.observe(viewLifecycleOwner, EventObserver { event ->
            onDialogEventReceive(event)
        })

        viewModel.indexEvents.observe(viewLifecycleOwner, EventObserver { event ->
            onIndexPositionEventReceive(event)
        })
    }

    /**
     * If `playlistsView` is not an `IndexLabelView`, the safe cast yields null and the position is
     * dropped.
     */
    private fun onIndexPositionEventReceive(indexPos: Int) {
        (binding?.playlistsView as? IndexLabelView)?.setIndexLabelPosition(indexPos)
    }

    private fun onDialogEventReceive(event: SortDialogAction) = when (event) {
        is SortDialogAction.SortDialog -> {
            // The dialog gets the event's current sort setting and is queued through the popup
            // manager, not shown directly.
            MyPlaylistSortDialogFragment.newInstance(MyPlaylistSortDialogBundle(event.sortSetting)).let {
                popUpNavigator.enqueuePopUp(it)
            }
        }
    }.confirmEnumerated()

    private fun onNavigationEventReceive(event: RoomRequestMyPlaylistsNavigation) = when (event) {
        is RoomRequestMyPlaylistsNavigation.PlaylistClicked -> {
            // The detail screen is pushed on the room-request child navigator and keyed by the
            // clicked playlist's id.
            roomRequestChildNavigator.addFragment(RoomRequestMyPlaylistDetailFragment.newInstance(RoomRequestMyPlaylistDetailBundle(event.playlistId)))
        }
    }.confirmEnumerated()
}
