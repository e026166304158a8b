/*
 * Shows one local playlist's detail screen and supplies its screen log content. The arguments
 * bundle is stored under key_bundle by newInstance and is read in two places: for the log content
 * and in onViewCreated, which hands it to the view model. The view model is created lazily from
 * the injected factory. Its lifecycle observer is registered in onCreate, and the binding receives
 * the view model as its state once the view exists. Navigation and dialog events come back from
 * the view model through one-shot observers.
 */
package app.localplaylist.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.PlayerStateBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.local.playlist.detail.LocalPlaylistDetailBundle
import javax.inject.Inject

internal class LocalPlaylistDetailFragment : DaggerFragment(), Marker, ScreenLogProvider {

    override val screenLogSource = ScreenId.LOCAL_MUSIC_PLAYLIST_DETAIL

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var playlistDetailComponent: FragmentNavigator
    @Inject lateinit var navigator: PopUpManager
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    private var binding: PlayerStateBinding? = null

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LocalPlaylistDetailViewModel::class.java)
    }

    /**
     * Yields a playlist log entry only when the arguments hold a bundle with a non-null playlist
     * media id; otherwise the result is null.
     */
    override val screenLogContent: ScreenLogContent? get() {
        val bundle = arguments?.getParcelable<LocalPlaylistDetailBundle>("key_bundle")
        val playlistMediaId = bundle?.playlistMediaId
        return if (playlistMediaId != null) {
            ScreenLogContent.ForPlaylist(playlistMediaId)
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, before any view exists, so the view model's hooks follow the
        // fragment's own lifecycle and not each recreated view.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives view destruction, so a later onCreateView returns the same root
        // instead of inflating the layout again.
        val currentBinding = binding
        if (currentBinding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.local_playlist_detail_fragment, container, false)
            return binding!!.root
        }
        return currentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setState(viewModel)

        // Observed with the view lifecycle as owner, so a recreated view does not add more.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))

        // This runs on each view creation. Until it has run, the view model's onStart and
        // onTrackSelected skip all playlist work.
        val bundle = arguments?.getParcelable<LocalPlaylistDetailBundle>("key_bundle")
        if (bundle != null) {
            viewModel.initBundle(bundle)
        }
    }

    companion object {

        /**
         * Stores the bundle under the same key that screenLogContent and onViewCreated read back.
         */
        fun newInstance(bundle: LocalPlaylistDetailBundle) = LocalPlaylistDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_bundle", bundle)
            }
        }
    }

    private fun onNavigationEventReceive(event: LocalPlaylistDetailNavigation) {}

    private fun onDialogEventReceive(event: LocalPlaylistDetailDialogEvent) {}
}
