/*
 * Shows an artist's albums inside a room request and opens an album's detail when one is tapped.
 * `onCreate` hands the argument bundle to the presenter and ties the presenter's disposables and
 * the logging observer to the fragment lifecycle. `onViewCreated` gives the presenter to the
 * layout binding and watches its album-click events. Each `AlbumClick` adds a detail fragment
 * through the child navigator. `newInstance` is the entry point that stores the bundle under
 * `ARGS_KEY_BUNDLE`.
 */
package room.request.artist.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ArtistAlbumsBinding2 as RoomRequestArtistAlbumsFragmentBinding
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.search.track.ChildFragmentNavigator
import fm.awa.liverpool.ui.room.request.album.detail.RoomRequestAlbumDetailBundle
import app.room.request.album.line.RoomRequestAlbumDetailFragment
import app.events.EventObserver
import app.room.request.favoritealbum.sort.AlbumClickEvent
import app.analytics.screen.ScreenId
import javax.inject.Inject
import fm.awa.liverpool.ui.room.request.artist.album.RoomRequestArtistAlbumsBundle

class RoomRequestArtistAlbumsFragment :
    DaggerFragment(R.layout.room_request_artist_albums_fragment),
    MainUiMarker,
    ScreenLogProvider {

    private val screenId = ScreenId.ROOM_REQUEST_ARTIST_DETAIL_ALBUM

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

    /**
     * Reading this creates the presenter if needed, so it needs viewModelFactory to be injected
     * first.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.createScreenLogContent()
    override val screenLogSource: ScreenId
        get() = screenId

    private var binding: RoomRequestArtistAlbumsFragmentBinding? = null

    /**
     * Created on first use and scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomRequestArtistAlbumsPresenter::class.java)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the presenter gets no bundle.
        arguments?.getParcelable<RoomRequestArtistAlbumsBundle>(ARGS_KEY_BUNDLE)?.let {
            viewModel.setBundle(it)
        }
        // Added in onCreate so both observers follow the whole fragment lifecycle, not just the
        // view's.
        with(lifecycle) {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * An existing binding is reused, so a view rebuilt after a back-stack return keeps its
     * inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.run {
            if (this != null) {
                this
            } else {
                RoomRequestArtistAlbumsFragmentBinding.inflate(inflater, container, false).also { binding = it }
            }
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout reads from the presenter through data binding.
        binding?.presenter = viewModel

        // Observed with the view's lifecycle owner, so events stop arriving once the view is
        // destroyed.
        viewModel.getAlbumClicks().observe(
            viewLifecycleOwner,
            EventObserver(this::onNavigationEventReceive)
        )
    }

    private fun onNavigationEventReceive(event: AlbumClickEvent) {
        when (event) {
            is AlbumClickEvent.AlbumClick -> {
                // Each click pushes a new detail fragment for the tapped album id onto the
                // room-request child stack.
                RoomRequestAlbumDetailFragment.newInstance(
                    RoomRequestAlbumDetailBundle(event.albumId)
                ).let {
                    roomRequestChildNavigator.addFragment(it)
                }
            }
        }.confirmEnumerated()
    }

    companion object {
        private const val ARGS_KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: RoomRequestArtistAlbumsBundle) =
            RoomRequestArtistAlbumsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_KEY_BUNDLE, bundle)
                }
            }
    }
}
