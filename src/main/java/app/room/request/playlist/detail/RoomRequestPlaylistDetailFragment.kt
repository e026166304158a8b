/*
 * Hosts the playlist detail step of a room request. newInstance packs a
 * RoomRequestPlaylistDetailBundle into the arguments. onCreate hands that bundle to the view model
 * and registers the view model's disposable observer and the logging observer on the fragment
 * lifecycle. onViewCreated then binds the view model as the layout presenter. Screen logging
 * reports a fixed screen id and asks the view model for the content.
 */
package app.room.request.playlist.detail

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.RoomPlaylistDetailBinding
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.analytics.screen.ScreenId
import javax.inject.Inject
import fm.awa.liverpool.ui.room.request.playlist.detail.RoomRequestPlaylistDetailBundle

class RoomRequestPlaylistDetailFragment :
    DaggerFragment(R.layout.room_request_playlist_detail_fragment),
    MainUiMarker,
    ScreenLogProvider {

    companion object Factory {
        fun newInstance(bundle: RoomRequestPlaylistDetailBundle): RoomRequestPlaylistDetailFragment {
            val fragment = RoomRequestPlaylistDetailFragment()
            fragment.arguments = Bundle().apply {
                // This key must match the one read back in onCreate.
                putParcelable("key_bundle", bundle)
            }
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpManager: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val screenId = ScreenId.ROOM_REQUEST_PLAYLIST_DETAIL

    override val screenLogSource: ScreenId get() = screenId

    private val binding: RoomPlaylistDetailBinding by dataBinding()

    /**
     * Lazy, so the factory is read only on first use, after Dagger has injected it. onCreate is
     * that first use.
     */
    val viewModel: RoomRequestPlaylistDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RoomRequestPlaylistDetailViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments are missing, the bundle is never set, and the view model then
        // subscribes to nothing.
        arguments?.run {
            getParcelable<RoomRequestPlaylistDetailBundle>("key_bundle")?.let {
                viewModel.setBundle(it)
            }
        }

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPresenter(viewModel)
    }

    /**
     * Null when the view model has no request room id.
     */
    override val screenLogContent: ScreenLogContent? get() {
        return viewModel.getScreenLogContent()
    }

}
