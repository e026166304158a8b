/*
 * Shows the other playback history as a Compose screen hosted inside a fragment. The fragment only
 * does the wiring. It registers the lifecycle observers, hosts PlaybackOtherHistoryScreen with the
 * view model, and turns the view model's navigation events into calls on the fragment navigator.
 * The only navigation it handles is opening a track by its id.
 */
package fm.awa.liverpool.ui.track_playback_history.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import javax.inject.Inject
import app.inview.InViewOwner
import logging.ScreenProvider
import app.launch.FragmentNavigator
import playbackotherhistory.BasePlaybackOtherHistoryFragment
import playbackotherhistory.PlaybackOtherHistoryViewModel
import screen.Screen
import screenlog.ScreenLogContentProvider

class PlaybackOtherHistoryFragment : BasePlaybackOtherHistoryFragment(), ScreenLogContentProvider, ScreenProvider {
    @Inject lateinit var loggingLifecycleObserver: InViewOwner
    @Inject lateinit var contentNavigator: FragmentNavigator

    override val screen: Screen
        get() = Screen.HISTORY_OTHER

    private val viewModel: PlaybackOtherHistoryViewModel
        by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before the view model's observer, so for each lifecycle event it is notified
        // first.
        lifecycle.addObserver(loggingLifecycleObserver)
        lifecycle.addObserver(viewModel.lifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached, so the composition lasts exactly as long as the
            // fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PlaybackOtherHistoryScreen(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun getScreenLogContent(): ScreenLogContent? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.navigates.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    /**
     * Only the Track case is handled; any other navigation value passes through without action.
     */
    private fun onNavigationEventReceive(navigation: PlaybackOtherHistoryNavigation) {
        when (navigation) {
            is PlaybackOtherHistoryNavigation.Track -> {
                contentNavigator.navigateToTrack(navigation.trackId)
            }
        }
    }
}
