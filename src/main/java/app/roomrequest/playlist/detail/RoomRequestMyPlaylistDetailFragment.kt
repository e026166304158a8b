/*
 * Shows the user's own playlist inside the room request flow. newInstance stores the bundle as an
 * argument, and onCreate passes it to the view model and adds the lifecycle observers.
 * onViewCreated binds the view model as the toolbar's data and listener. Screen logging reads its
 * content from the view model on each access.
 */
package app.roomrequest.playlist.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import dagger.android.support.DaggerFragment
import ui.databinding.dataBinding
import ui.popup.PopUpManager
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortRoomRequestMyPlaylistDetailBinding
import fm.awa.liverpool.ui.room.request.my_playlist.detail.RoomRequestMyPlaylistDetailBundle
import javax.inject.Inject

class RoomRequestMyPlaylistDetailFragment : DaggerFragment(R.layout.room_request_my_playlist_detail_fragment), MainUiMarker, ScreenLogProvider {

    companion object {

        fun newInstance(bundle: RoomRequestMyPlaylistDetailBundle) = RoomRequestMyPlaylistDetailFragment().apply {
            arguments = Bundle().apply {
                // The key must match the one read in onCreate, or the view model gets no bundle.
                putParcelable("key_bundle", bundle)
            }
        }
    }

    private val binding by dataBinding<PortRoomRequestMyPlaylistDetailBinding>()

    /**
     * Lazy so that viewModelFactory is only read after Dagger has injected the fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomRequestMyPlaylistDetailViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpManager: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Null when the view model has no room id to report.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.createScreenLogContent()
    override val screenLogSource: ScreenId
        get() = ScreenId.ROOM_REQUEST_MY_PLAYLIST_DETAIL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments setBundle is never called, and the view model then loads nothing when
        // it starts. The bundle is set before the observers are added.
        arguments?.getParcelable<RoomRequestMyPlaylistDetailBundle>("key_bundle")?.let {
            viewModel.setBundle(it)
        }

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setSubTitleItem(viewModel)
    }
}
