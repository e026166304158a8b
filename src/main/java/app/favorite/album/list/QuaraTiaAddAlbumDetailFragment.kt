/*
 * Shows the album detail screen of the queue-add flow by wiring a parcelable bundle from the
 * fragment arguments into an injected view model. In onCreate the bundle is handed to the view
 * model before its lifecycle observer is registered, because the view model's onStart reads the
 * album id from that bundle and returns early without it. The view model also serves as the
 * toolbar's data and listener once the view exists, and it supplies the content for screen logging
 * on every read.
 */
package app.favorite.album.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SubTitleWithCloseToolbarBinding8 as QuaraTiaAddAlbumDetailFragmentBinding
import fm.awa.liverpool.ui.room.queue.add.album.detail.QuaraTiaAddAlbumDetailBundle
import javax.inject.Inject
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class QuaraTiaAddAlbumDetailFragment :
    DaggerFragment(R.layout.room_queue_add_album_detail_fragment),
    Marker,
    ScreenLogProvider {
    companion object Factory {
        fun newInstance(bundle: QuaraTiaAddAlbumDetailBundle) =
            QuaraTiaAddAlbumDetailFragment().apply { arguments = bundleOf(KEY_BUNDLE to bundle) }

        private const val KEY_BUNDLE = "key_bundle"
    }

    private val bundle: QuaraTiaAddAlbumDetailBundle by lazy {
        // Throws on first access if the arguments lack the bundle, which happens when the fragment
        // was not built through newInstance.
        requireArguments().getParcelable<QuaraTiaAddAlbumDetailBundle>(KEY_BUNDLE)!!
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var popUpManager: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: QuaraTiaAddAlbumDetailFragmentBinding by dataBinding()
    /**
     * Created on first use with the injected factory and scoped to this fragment, so it must not
     * be touched before injection has run.
     */
    private val viewModel: QuaraTiaAddAlbumDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddAlbumDetailViewModel::class.java)
    }

    override val screenLogSource = ScreenId.ROOM_QUEUE_ADD_ALBUM_DETAIL

    /**
     * Evaluated on every read, so it reflects the album id only after onCreate has called
     * setBundle.
     */
    override val screenLogContent: ScreenLogContent get() = viewModel.getScreenLogContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the observer below is added, or the view model's onStart finds no album
        // id and subscribes to nothing.
        viewModel.setBundle(bundle)
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model implements both the toolbar data and listener interfaces, so one object
        // supplies the title and handles back and close.
        binding.setToolbarState(viewModel)
    }
}
