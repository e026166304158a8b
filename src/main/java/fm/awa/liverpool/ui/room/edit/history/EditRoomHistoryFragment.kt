/*
 * Shows the room history editor as a Compose screen inside a fragment and turns view model
 * navigation events into back-stack pops. The view model is created by viewModels() without a
 * factory. The view model's event LiveData is observed only for the lifetime of the view.
 */
package fm.awa.liverpool.ui.room.edit.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import composescreen.ComposeScreen
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import javax.inject.Inject
import app.inview.InViewOwner
import logging.ScreenLoggable
import roomhistory.BaseEditRoomHistoryFragment
import roomhistory.EditRoomHistoryViewModel
import screen.Screen

class EditRoomHistoryFragment :
    BaseEditRoomHistoryFragment(),
    ComposeScreen,
    ScreenLoggable {

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screen: Screen = Screen.ROOM_EDIT_ROOM_HISTORY

    private val viewModel: EditRoomHistoryViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // With this strategy the composition is disposed when the fragment's view is
            // destroyed, even though the fragment itself may stay on the back stack.
            setViewCompositionStrategy(
                androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                EditRoomHistoryScreen(
                    viewModel = viewModel,
                    onStateRefresh = viewModel::onStateRefresh,
                )
            }
        }
    }

    /**
     * No room-specific content is logged for this screen.
     */
    override fun getScreenLogContent(): ScreenLogContent? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.event.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigation: EditRoomHistoryNavigation) {
        // Back is the only navigation handled; it pops this screen off the navigation stack.
        when (navigation) {
            is EditRoomHistoryNavigation.Back -> findNavController().popBackStack()
        }
    }
}
