/*
 * Shows the room comments summary as a bottom-sheet modal whose whole view is a ComposeView. The
 * view model supplies the screen content and emits navigation events, which the fragment performs
 * against itself once its view exists. The navigation argument bundle is read only for the room id
 * used in screen logging. An injected lifecycle observer is attached in onCreate so it follows the
 * fragment's lifecycle from then on.
 */
package fm.awa.liverpool.ui.room.comments_summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import commentssummary.RoomCommentsSummaryBaseFragment
import commentssummary.RoomCommentsSummaryFragmentArgs
import commentssummary.RoomCommentsSummaryViewModel
import app.player2.ViewModelFactory
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType
import javax.inject.Inject
import logging.LoggableScreen
import app.inview.InViewOwner
import modal.NarrowWindowModalScreen
import screentype.ScreenType

class RoomCommentsSummaryFragment : RoomCommentsSummaryBaseFragment(), NarrowWindowModalScreen, LoggableScreen {
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val commentsSummaryScreen: ScreenType = ScreenType.ROOM_COMMENTS_SUMMARY

    private val viewModel: RoomCommentsSummaryViewModel by viewModels()
    private val args: RoomCommentsSummaryFragmentArgs by navArgs()
    /**
     * Resolved lazily so the navigation arguments are read only on first use; only roomId is read
     * from it here.
     */
    private val bundle: RoomCommentsSummaryBundle by lazy { args.bundle }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it ends with
        // the fragment view rather than with the window.
        setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            CommentsSummaryScreen(
                viewModel = viewModel
            )
        }
    }

    override val isLoggable: Boolean = true

    /**
     * Screen logs are attributed to the room id from the navigation bundle.
     */
    override fun getScreenLogContent(): ScreenLogContent = ScreenLogContent.ForRoom(bundle.roomId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner so navigation events stop arriving once the view is
        // destroyed, and each one navigates from this fragment.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { it.navigate(this) })
    }

    override fun getNarrowWindowModalType(): NarrowWindowModalType = NarrowWindowModalType.BottomSheet
}
