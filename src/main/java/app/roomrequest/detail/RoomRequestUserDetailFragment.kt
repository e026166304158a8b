/*
 * Shows one user's details inside the room request flow, driven by RoomRequestUserDetailViewModel.
 * newInstance stores the user bundle in the arguments; onCreate reads it back, hands it to the
 * view model and registers the view model's and the logging lifecycle observers. onViewCreated
 * binds the view model to the layout and listens for navigation events, and a playlist event
 * pushes a playlist detail screen through the child navigator. Screen logging reads its content
 * from the view model on demand.
 */
package app.roomrequest.detail

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.analytics.screen.ScreenId
import app.ui.binding.SubTitleWithCloseToolbarBinding6
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import app.search.track.ChildFragmentNavigator
import app.room.request.playlist.detail.RoomRequestPlaylistDetailFragment
import app.launch.FragmentNavigator
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.room.request.playlist.detail.RoomRequestPlaylistDetailBundle
import fm.awa.liverpool.ui.room.request.user.detail.RoomRequestUserDetailBundle
import javax.inject.Inject

class RoomRequestUserDetailFragment : dagger.android.support.DaggerFragment(R.layout.room_request_user_detail_fragment), MainUiMarker, ScreenLogProvider {
    private val screenType = ScreenId.ROOM_REQUEST_USER_DETAIL
    private val binding: SubTitleWithCloseToolbarBinding6 by dataBinding()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentFactory: FragmentNavigator

    @Inject
    lateinit var screenNavigator: PopUpManager

    @Inject
    lateinit var roomRequestChildNavigator: ChildFragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy because viewModelFactory is injected after construction, so the first use must come
     * after injection.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get<RoomRequestUserDetailViewModel>() }

    /**
     * Null while the room request has no room id, as createScreenLogContent returns.
     */
    override val screenLogContent: ScreenLogContent? get() {
        return viewModel.createScreenLogContent()
    }

    override val screenLogSource: ScreenId get() {
        return screenType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the same key as newInstance; with no arguments or no bundle the view model never
        // gets a user id, and its load steps return early.
        arguments?.let { bundle ->
            bundle.getParcelable<RoomRequestUserDetailBundle>("key_bundle")?.let {
                viewModel.setUserBundle(it)
            }
        }

        // Registered after setUserBundle so the view model's lifecycle callbacks already see the
        // user id.
        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewData = viewModel
        // Observed with the view lifecycle so events stop reaching the fragment once its view is
        // destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(event: RoomRequestUserDetailNavigation) {
        when (event) {
            is RoomRequestUserDetailNavigation.OpenPlaylistDetail -> {
                val bundle = RoomRequestPlaylistDetailBundle(playlistId = event.playlistId)
                val fragment = RoomRequestPlaylistDetailFragment.newInstance(bundle)
                roomRequestChildNavigator.addFragment(fragment)
            }
        }
    }

    companion object {
        fun newInstance(bundle: RoomRequestUserDetailBundle): RoomRequestUserDetailFragment {
            return RoomRequestUserDetailFragment()
                .apply {
                    // Passing the bundle through arguments keeps it across fragment recreation,
                    // where onCreate reads it again.
                    arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
                }
        }
    }
}
