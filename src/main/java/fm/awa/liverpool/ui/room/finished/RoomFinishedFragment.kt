/*
 * Shows the finished-room screen as Compose content inside a fragment, backed by
 * RoomFinishedViewModel. onCreate attaches the logging and view-model lifecycle observers.
 * onCreateView builds the ComposeView. onViewCreated routes one-shot view-model events to
 * RoomFinishedEventCallback while the view exists. Screen logs report the ROOM screen with the
 * view model's room id.
 */
package fm.awa.liverpool.ui.room.finished

import analytics.ScreenType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import host.ContentNavigatorHost
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import navigation.AnalyticsTracker
import navigation.ContentNavigator
import roomfinished.RoomFinishedBaseFragment
import roomfinished.RoomFinishedEventCallback
import roomfinished.RoomFinishedScreen
import app.room.finished.RoomFinishedViewModel
import app.player2.ViewModelFactory

class RoomFinishedFragment: RoomFinishedBaseFragment(), ContentNavigatorHost, ScreenLoggable {
  @Inject lateinit var analyticsTracker: AnalyticsTracker

  @Inject override lateinit var contentNavigator: ContentNavigator

  @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

  @Inject lateinit var viewModelFactory: ViewModelFactory

  override val screen: ScreenType = ScreenType.ROOM

  private val viewModel: RoomFinishedViewModel by viewModels()

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    // Added in onCreate, so these observers follow the fragment's lifecycle rather than its
    // view's.
    lifecycle.addObserver(loggingLifecycleObserver)
    lifecycle.addObserver(viewModel.lifecycleObserver)
  }

  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
    return ComposeView(requireContext()).apply {
      // The composition is disposed when the fragment's view lifecycle is destroyed, so a
      // recreated view gets a fresh composition.
      setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        RoomFinishedScreen(viewModel)
      }
    }
  }

  override fun screenLogContent():
      ScreenLogContent {
    val roomId = viewModel.roomId
    return ScreenLogContent.ForRoom(roomId)
  }
  override fun onViewCreated(view: View, bundle: Bundle?) {
    // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
    // recreating the view does not stack duplicate observers.
    viewModel.event.observe(viewLifecycleOwner, EventObserver(RoomFinishedEventCallback(4, this)))
  }
}
