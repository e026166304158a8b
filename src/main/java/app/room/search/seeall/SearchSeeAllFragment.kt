/*
 * Hosts the room request search see-all screen: it reads a parcelable argument bundle into the
 * view model, binds the view model to the layout, and turns navigation events from the view model
 * into detail screens added through the child navigator. Injected dependencies must be in place
 * before the lazily built view model is first touched, which happens in onCreate. The event stream
 * is only observed once a view exists.
 */
package app.room.search.seeall

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.room.request.album.line.RoomRequestAlbumDetailFragment
import app.room.request.artist.detail.ArtistDetailFragment
import app.room.request.playlist.detail.RoomRequestPlaylistDetailFragment
import app.roomrequest.detail.RoomRequestUserDetailFragment
import app.roomrequest.tagdetail.RoomRequestTagDetailFragment
import app.search.track.ChildFragmentNavigator
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import app.ui.binding.RoomRequestSearchSeeAllBinding
import fm.awa.liverpool.ui.room.request.album.detail.RoomRequestAlbumDetailBundle
import fm.awa.liverpool.ui.room.request.artist.detail.RoomRequestArtistDetailBundle
import fm.awa.liverpool.ui.room.request.playlist.detail.RoomRequestPlaylistDetailBundle
import fm.awa.liverpool.ui.room.request.search.see_all.RoomRequestSearchSeeAllBundle
import fm.awa.liverpool.ui.room.request.tag.detail.RoomRequestTagDetailBundle
import fm.awa.liverpool.ui.room.request.user.detail.RoomRequestUserDetailBundle
import javax.inject.Inject

internal class SearchSeeAllFragment : DaggerFragment(R.layout.room_request_search_see_all_fragment), MainUiMarker, ScreenLogProvider {
    companion object {
        /**
         * Stores the bundle under the same key that onCreate reads back, so the two strings must
         * stay in sync.
         */
        fun newInstance(bundle: RoomRequestSearchSeeAllBundle) =
            SearchSeeAllFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
    }

    private val binding: RoomRequestSearchSeeAllBinding by dataBinding()
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var contentHelper: FragmentNavigator
    @Inject lateinit var trackingHelper: PopUpManager
    @Inject lateinit var roomRequestChildNavigator: ChildFragmentNavigator
    @Inject lateinit var loggingLifecycleObserver: InViewOwner
    /**
     * Built on first access, which needs viewModelFactory to be injected already; the screen log
     * getters below also trigger it, so they must not be read before injection.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(RoomRequestSearchSeeAllViewModel::class.java) }

    override val screenLogContent get() = viewModel.createScreenLogContent()

    override val screenLogSource get() = viewModel.searchDetailType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments or the bundle are missing, initFromBundle is skipped and the view
        // model is never initialised from a bundle.
        arguments?.getParcelable<RoomRequestSearchSeeAllBundle>("key_bundle")?.let {
            viewModel.initFromBundle(requireContext(), it)
        }
        // Registering on the fragment lifecycle rather than the view lifecycle ties both observers
        // to the fragment for its whole life, including across view recreation.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setState(viewModel)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add a second observer and receive each event twice.
        viewModel.eventStream.observe(
            viewLifecycleOwner,
            EventObserver(::onNavigationEventReceive)
        )
    }

    /**
     * Maps each event subtype to one detail screen and adds it through roomRequestChildNavigator;
     * every branch wraps the event's id in that screen's bundle, and the tag branch also passes
     * the tag name.
     */
    private fun onNavigationEventReceive(event: RoomRequestSearchSeeAllEvent) {
        when (event) {
            is RoomRequestSearchSeeAllEvent.ArtistParam -> {
                roomRequestChildNavigator.addFragment(ArtistDetailFragment.newInstance(RoomRequestArtistDetailBundle(event.artistId)))
            }
            is RoomRequestSearchSeeAllEvent.AlbumParam -> {
                roomRequestChildNavigator.addFragment(RoomRequestAlbumDetailFragment.newInstance(RoomRequestAlbumDetailBundle(event.albumId)))
            }
            is RoomRequestSearchSeeAllEvent.PlaylistParam -> {
                roomRequestChildNavigator.addFragment(RoomRequestPlaylistDetailFragment.newInstance(RoomRequestPlaylistDetailBundle(event.playlistId)))
            }
            is RoomRequestSearchSeeAllEvent.UserParam -> {
                roomRequestChildNavigator.addFragment(RoomRequestUserDetailFragment.newInstance(RoomRequestUserDetailBundle(event.userId)))
            }
            is RoomRequestSearchSeeAllEvent.TagParam -> {
                roomRequestChildNavigator.addFragment(RoomRequestTagDetailFragment.newInstance(RoomRequestTagDetailBundle(event.tagId, event.tagName)))
            }
        }.confirmEnumerated()
    }
}
