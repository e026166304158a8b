/*
 * Shows the playlists related to one tag inside a room request and opens a playlist's detail when
 * one is tapped. The tag comes in the arguments written by newInstance, and onCreate passes it to
 * the view model before registering the view model's lifecycle observer. Once the view exists, the
 * view model becomes the layout's state and its navigation events become child fragment additions.
 */
package app.roomrequest.tagdetail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.RoomRequestTagDetailBinding2
import app.search.track.ChildFragmentNavigator
import fm.awa.liverpool.ui.room.request.playlist.detail.RoomRequestPlaylistDetailBundle
import app.room.request.playlist.detail.RoomRequestPlaylistDetailFragment
import javax.inject.Inject
import ui.databinding.dataBinding
import ui.popup.PopUpManager
import fm.awa.liverpool.ui.room.request.tag.detail.RoomRequestTagDetailBundle

class RoomRequestTagDetailFragment : DaggerFragment(R.layout.room_request_tag_detail_fragment), ScreenLogProvider, MainUiMarker {

    override val screenLogSource: ScreenId = ScreenId.ROOM_REQUEST_TAG_DETAIL

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var roomRequestChildNavigator: ChildFragmentNavigator

    @Inject
    internal lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    internal lateinit var playlistNavigator: FragmentNavigator

    @Inject
    internal lateinit var screenLogger: PopUpManager

    private val binding by dataBinding<RoomRequestTagDetailBinding2>()
    /**
     * Scoped to this fragment, so a configuration change returns the same instance; it is first
     * built in onCreate, after the factory has been injected.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomRequestTagDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance writes; without a bundle the tag stays null and
        // nothing loads. The bundle is set before the observers are added because the view model's
        // onCreate and onStart return early while its tag is null.
        arguments?.getParcelable<RoomRequestTagDetailBundle>("key_bundle")?.let { bundle ->
            viewModel.setTagBundle(bundle)
        }
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setState(viewModel)
        // Bound to viewLifecycleOwner so the observer goes away with the view rather than with the
        // fragment.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
    }

    /**
     * Null whenever the view model has no request room id.
     */
    override val screenLogContent: ScreenLogContent? get() {
        return viewModel.getLogContent()
    }

    private fun onNavigationEventReceive(event: RoomRequestTagDetailNavigation) {
        // The when is used as an expression, so this compiles only while every navigation case has
        // a branch.
        when (event) {
            is RoomRequestTagDetailNavigation.OpenPlaylistDetail -> {
                val bundle = RoomRequestPlaylistDetailBundle(event.playlistId)
                val fragment = RoomRequestPlaylistDetailFragment.newInstance(bundle)
                roomRequestChildNavigator.addFragment(fragment)
            }
        }.confirmEnumerated()
    }

    companion object {

        fun newInstance(bundle: RoomRequestTagDetailBundle): RoomRequestTagDetailFragment {
            return RoomRequestTagDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }
}
