/*
 * Hosts the playlist detail screen. It reads a QuaraTiaAddMyPlaylistDetailBundle from its
 * arguments, hands it to a ViewModel built by the injected factory, and binds that ViewModel to
 * the toolbar layout as both its data and its listener. The ViewModel's bundle is lateinit, so
 * initialize in onCreate has to run before the ViewModel reads the bundle when it starts or builds
 * screenLogContent.
 */
package room.queue.add.playlist.detail

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SubTitleWithCloseToolbarBinding as QuaraTiaAddMyPlaylistDetailFragmentBinding
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import fm.awa.liverpool.ui.room.queue.add.my_playlist.detail.QuaraTiaAddMyPlaylistDetailBundle

class QuaraTiaAddMyPlaylistDetailFragment : DaggerFragment(R.layout.room_queue_add_my_playlist_detail_fragment), ScreenLogProvider {

    /**
     * Must be set before onCreate, because the lazy viewModel reads it there on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var loggingLifecycleObserver: InViewOwner

    lateinit var navigator: FragmentNavigator
    lateinit var popUpManager: PopUpManager

    val binding: QuaraTiaAddMyPlaylistDetailFragmentBinding by dataBinding()
    /**
     * Lazy, so the factory is read only when viewModel is first used, which is onCreate.
     */
    val viewModel: QuaraTiaAddMyPlaylistDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddMyPlaylistDetailViewModel::class.java)
    }

    override val screenLogSource: ScreenId = ScreenId.ROOM_QUEUE_ADD_MY_PLAYLIST_DETAIL
    /**
     * A getter, so each read asks the ViewModel again and picks up the bundle it holds at that
     * time.
     */
    override val screenLogContent: ScreenLogContent get() = viewModel.screenLogContent

    companion object {
        fun newInstance(bundle: QuaraTiaAddMyPlaylistDetailBundle): QuaraTiaAddMyPlaylistDetailFragment = QuaraTiaAddMyPlaylistDetailFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onCreate, or the bundle is never found.
                putParcelable("key_bundle", bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the bundle are missing, initialize is skipped and the ViewModel's
        // bundle stays unset, so reading myPlaylistId later throws.
        arguments?.getParcelable<QuaraTiaAddMyPlaylistDetailBundle>("key_bundle")?.let {
            viewModel.initialize(it)
        }

        lifecycle.apply {
            // Added after initialize, so the bundle is already set when the ViewModel's observer
            // reacts to lifecycle events.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel supplies both the toolbar's observable fields and its back and close
        // callbacks.
        binding.setState(viewModel)
    }
}
