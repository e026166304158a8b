/*
 * Hosts the screen where one playlist's details are shown so it can be added to a room queue.
 * newInstance puts the parcelable bundle into the arguments. onCreate passes that bundle to the
 * view model and registers the view model's disposable observer and the logging observer on the
 * lifecycle. onViewCreated then binds the view model to the layout. Screen logging pairs a fixed
 * screen id with content built by the view model each time it is read.
 */
package room.queue.add.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.QuaraTiaItemBinding as QuaraTiaAddPlaylistDetailFragmentBinding
import fm.awa.liverpool.ui.room.queue.add.playlist.detail.QuaraTiaAddPlaylistDetailBundle
import javax.inject.Inject
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class QuaraTiaAddPlaylistDetailFragment : DaggerFragment(R.layout.room_queue_add_playlist_detail_fragment), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var screenLogFactory: FragmentNavigator

    @Inject
    lateinit var navigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding by dataBinding<QuaraTiaAddPlaylistDetailFragmentBinding>()

    /**
     * Created on first access, which happens in onCreate after DaggerFragment has injected
     * viewModelFactory, so the factory is already set.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(QuaraTiaAddPlaylistDetailViewModel::class.java)
    }
    override val screenLogSource: ScreenId = ScreenId.ROOM_QUEUE_ADD_PLAYLIST_DETAIL

    /**
     * Recomputed on every read and reaches the view model's bundle, so it only works once onCreate
     * has assigned it.
     */
    override val screenLogContent: ScreenLogContent
        get() = viewModel.createScreenLogContent()

    companion object {

        private const val KEY_BUNDLE = "key_bundle"

        // Storing the bundle in arguments lets it survive fragment recreation and reach onCreate
        // again.
        fun newInstance(bundle: QuaraTiaAddPlaylistDetailBundle): QuaraTiaAddPlaylistDetailFragment = QuaraTiaAddPlaylistDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the observer registration below, because the view model's onStart reads
        // playlistId from this lateinit bundle; if the argument is absent the bundle stays unset.
        arguments?.getParcelable<QuaraTiaAddPlaylistDetailBundle>(KEY_BUNDLE)?.let {
            viewModel.bundle = it
        }

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
    }
}
