/*
 * Shows room request search results and turns the view model's navigation events into child
 * screens. Once the view exists, the view model is bound into the layout and observed for events.
 * Each event type picks a detail or see-all fragment, built from the event's ids or query, and
 * pushes it through the child navigator. The view model's disposable observer and the logging
 * observer are tied to the fragment lifecycle in onCreate. The condition check clears the current
 * search.
 */
package app.room.request.search.result

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.RoomRequestSearchResultBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import ui.popup.PopUpManager
import app.search.track.ChildFragmentNavigator
import app.room.request.album.line.RoomRequestAlbumDetailFragment
import app.room.request.artist.detail.ArtistDetailFragment
import app.room.request.playlist.detail.RoomRequestPlaylistDetailFragment
import app.room.search.seeall.SearchSeeAllFragment
import app.roomrequest.tagdetail.RoomRequestTagDetailFragment
import app.roomrequest.detail.RoomRequestUserDetailFragment
import fm.awa.liverpool.ui.room.request.search.result.RoomRequestSearchResultViewModel
import app.room.queue.add.search.result.SearchNavigationEvent
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.room.request.album.detail.RoomRequestAlbumDetailBundle
import fm.awa.liverpool.ui.room.request.artist.detail.RoomRequestArtistDetailBundle
import fm.awa.liverpool.ui.room.request.playlist.detail.RoomRequestPlaylistDetailBundle
import fm.awa.liverpool.ui.room.request.search.see_all.RoomRequestSearchSeeAllBundle
import fm.awa.liverpool.ui.room.request.tag.detail.RoomRequestTagDetailBundle
import fm.awa.liverpool.ui.room.request.user.detail.RoomRequestUserDetailBundle
import javax.inject.Inject

internal class RoomRequestSearchResultFragment : DaggerFragment(R.layout.room_request_search_result_fragment), MainUiMarker, ConditionCheck {

    companion object {

        fun newInstance() = RoomRequestSearchResultFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpManager: PopUpManager

    @Inject
    lateinit var roomRequestChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: RoomRequestSearchResultBinding by dataBinding()

    /**
     * Created lazily on first use, so the injected factory must already be set; scoping it to this
     * fragment keeps one instance across view recreation.
     */
    private val viewModel: RoomRequestSearchResultViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(RoomRequestSearchResultViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first access to viewModel, so it is created in onCreate, and its observer
        // follows the fragment's lifecycle rather than the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setSelectionItem(viewModel)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // re-created views do not stack duplicate observers.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    /**
     * Clears the view model's search as a side effect and always returns false.
     */
    override fun check(): Boolean {

        viewModel.clearSearch()
        return false
    }

    private fun onNavigationEventReceive(event: SearchNavigationEvent) {

        // Because this when is used as an expression, it must cover every SearchNavigationEvent
        // subtype, so a new subtype without a branch here fails to compile; each branch copies the
        // event's fields into a bundle.
        when (event) {
            is SearchNavigationEvent.SeeAllNavigation -> roomRequestChildNavigator.addFragment(SearchSeeAllFragment.newInstance(RoomRequestSearchSeeAllBundle(event.query, event.seeAllType)))
            is SearchNavigationEvent.ArtistNavigation -> roomRequestChildNavigator.addFragment(ArtistDetailFragment.newInstance(RoomRequestArtistDetailBundle(event.artistId)))
            is SearchNavigationEvent.AlbumNavigation -> roomRequestChildNavigator.addFragment(RoomRequestAlbumDetailFragment.newInstance(RoomRequestAlbumDetailBundle(event.albumId)))
            is SearchNavigationEvent.PlaylistNavigation -> roomRequestChildNavigator.addFragment(RoomRequestPlaylistDetailFragment.newInstance(RoomRequestPlaylistDetailBundle(event.playlistId)))
            is SearchNavigationEvent.UserNavigation -> roomRequestChildNavigator.addFragment(RoomRequestUserDetailFragment.newInstance(RoomRequestUserDetailBundle(event.userId)))
            is SearchNavigationEvent.TagNavigation -> roomRequestChildNavigator.addFragment(RoomRequestTagDetailFragment.newInstance(RoomRequestTagDetailBundle(event.tagId, event.tagName)))
        }.confirmEnumerated()
    }
}
