/*
 * Shows the artist detail screen inside the room request flow. onCreate hands the parcelable
 * bundle from the arguments to the view model and registers the view model's disposable observer
 * and the logging observer on the fragment lifecycle. onViewCreated binds the view model to the
 * layout and listens for its navigation events. Each event becomes a new child fragment pushed
 * through the child navigator.
 */
package app.room.request.artist.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.base.BaseFragment
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.search.track.ChildFragmentNavigator
import app.room.request.album.line.RoomRequestAlbumDetailFragment
import room.request.artist.albums.RoomRequestArtistAlbumsFragment
import app.room.request.artist.tracks.RoomRequestArtistTracksFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortRoomRequestArtistDetailBinding
import fm.awa.liverpool.ui.room.request.album.detail.RoomRequestAlbumDetailBundle
import fm.awa.liverpool.ui.room.request.artist.album.RoomRequestArtistAlbumsBundle
import fm.awa.liverpool.ui.room.request.artist.detail.RoomRequestArtistDetailBundle
import fm.awa.liverpool.ui.room.request.artist.track.RoomRequestArtistTracksBundle
import javax.inject.Inject
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class ArtistDetailFragment : BaseFragment(R.layout.room_request_artist_detail_fragment), MainUiMarker, ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var eventSource: FragmentNavigator
    @Inject
    lateinit var viewModelLoader: PopUpManager
    @Inject
    lateinit var roomRequestChildNavigator: ChildFragmentNavigator
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId = ScreenId.ROOM_REQUEST_ARTIST_DETAIL

    /**
     * Read on each access and answered by the view model, so it touches the lazy viewModel.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.getScreenLogContent()

    private val binding by dataBinding<PortRoomRequestArtistDetailBinding>()

    /**
     * Created on first access, which happens in onCreate at the latest, so viewModelFactory has to
     * be injected before then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomRequestArtistDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the bundle are missing, setBundle is simply not called.
        arguments
            ?.getParcelable<RoomRequestArtistDetailBundle>(ARGUMENT_BUNDLE)
            ?.let { viewModel.setBundle(it) }

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setTitleItem(viewModel)

        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // while the fragment lives on.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event -> onNavigationEventReceive(event) })
    }

    private fun onNavigationEventReceive(event: RoomRequestArtistDetailEvent) {
        // Using the when as the receiver of confirmEnumerated makes it an expression, so the
        // compiler requires every event type to be covered. Each branch builds a bundle from the
        // event's id, creates the matching fragment and adds it through the child navigator.
        when (event) {
            is RoomRequestArtistDetailEvent.TracksSeeAll -> {
                RoomRequestArtistTracksBundle(event.artistId)
                    .let { RoomRequestArtistTracksFragment.newInstance(it) }
                    .let { roomRequestChildNavigator.addFragment(it) }
            }
            is RoomRequestArtistDetailEvent.AlbumsSeeAll -> {
                RoomRequestArtistAlbumsBundle(event.artistId)
                    .let { RoomRequestArtistAlbumsFragment.newInstance(it) }
                    .let { roomRequestChildNavigator.addFragment(it) }
            }
            is RoomRequestArtistDetailEvent.AlbumClicked -> {
                RoomRequestAlbumDetailBundle(event.albumId)
                    .let { RoomRequestAlbumDetailFragment.newInstance(it) }
                    .let { roomRequestChildNavigator.addFragment(it) }
            }
        }.confirmEnumerated()
    }

    companion object {
        private const val ARGUMENT_BUNDLE = "key_bundle"

        /**
         * Stores the bundle under ARGUMENT_BUNDLE, the same key onCreate reads it back from.
         */
        fun newInstance(bundle: RoomRequestArtistDetailBundle) = ArtistDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGUMENT_BUNDLE, bundle) }
        }
    }
}
