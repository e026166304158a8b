/*
 * Hosts the artist track screen of the room request flow. newInstance stores the bundle in the
 * fragment arguments. onCreate hands it to the view model and registers the view model's
 * disposable observer and the logging observer on the fragment lifecycle. onViewCreated binds the
 * view model to the layout, and the same binding is reused when the view is recreated. Screen logs
 * use a fixed screen id and content built by the view model.
 */
package app.room.request.artist.tracks

import app.analytics.screen.ScreenId
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import app.ui.binding.RequestArtistTracksBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.room.request.artist.track.RoomRequestArtistTracksBundle
import javax.inject.Inject

internal class RoomRequestArtistTracksFragment :
    DaggerFragment(R.layout.room_request_artist_tracks_fragment),
    MainUiMarker,
    ScreenLogProvider {

    companion object {
        /**
         * The bundle is stored under key_bundle, the same key onCreate reads back.
         */
        fun newInstance(bundle: RoomRequestArtistTracksBundle): RoomRequestArtistTracksFragment =
            RoomRequestArtistTracksFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModelFactoryHolder: FragmentNavigator

    @Inject
    lateinit var screenLogBinder: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val screenId = ScreenId.ROOM_REQUEST_ARTIST_DETAIL_POPULAR_TRACK
    override val screenLogSource get() = screenId

    /**
     * Created on first access, in onCreate, through the injected factory; that factory must
     * already be set, which DaggerFragment does when the fragment is attached.
     */
    private val viewModel: RoomRequestArtistTracksViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RoomRequestArtistTracksViewModel::class.java]
    }

    private var binding: RequestArtistTracksBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the view model without a bundle; setBundle runs before the
        // lifecycle observers are added.
        arguments?.getParcelable<RoomRequestArtistTracksBundle>("key_bundle")?.let(viewModel::setBundle)
        lifecycle.run {
            // Added here, so the observer receives the lifecycle callbacks that follow this point.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept after the view is destroyed and reused by the next onCreateView, so
        // it stays tied to the first inflated view.
        if (binding == null) {
            binding = RequestArtistTracksBinding.inflate(inflater, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view model on every view creation, including when the cached binding is
        // reused.
        binding?.setState(viewModel)
    }

    /**
     * Computed on each read, so it reflects the view model's state at the moment of logging.
     */
    override val screenLogContent: ScreenLogContent? get() = viewModel.createScreenLogContent()
}
