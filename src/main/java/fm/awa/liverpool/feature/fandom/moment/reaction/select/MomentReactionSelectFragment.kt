/*
 * Shows a modal screen built with Compose, which draws the view model's state and sends user
 * actions back to the view model. The fragment creates a ComposeView whose content collects
 * viewModel.state and passes it, along with the action handler, to MomentReactionSelect. One-shot
 * events from the view model cause view-side effects: a dismiss event pops the parent back stack,
 * and a message event shows a short toast. Screen logging reports the view model's moment id, and
 * the logging observer is attached to the fragment lifecycle in onCreate.
 */
package fm.awa.liverpool.feature.fandom.moment.reaction.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType

import javax.inject.Inject

import app.inview.InViewOwner
import logging.ScreenLoggable

import modal.NarrowWindowModal

import app.player2.ViewModelFactory

import reactionselect.MomentReactionSelectViewModel

import screen.ScreenType

@AndroidEntryPoint
class MomentReactionSelectFragment : Fragment(), NarrowWindowModal, ScreenLoggable {

    companion object

    override val screen: ScreenType = ScreenType.MOMENT_DETAIL_REACTION_SELECT

    /**
     * The modal fills its window and uses the gloss colour resource.
     */
    override val modalType: NarrowWindowModalType = NarrowWindowModalType.Fill(R.color.gloss)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val viewModel: MomentReactionSelectViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive onDestroyView while the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState with no initial value starts from the StateFlow's current value,
                // and each new value recomposes the screen.
                val state = viewModel.state.collectAsState()
                // Bound reference to invoke, so the composable receives a plain function rather
                // than the handler object.
                val handleAction = viewModel.handleAction::invoke

                MomentReactionSelect(
                    modifier = Modifier.fillMaxSize(),
                    state = state.value,
                    handleAction = handleAction,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate so the observer follows the fragment lifecycle from its start.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so the observers are removed with the view and
        // registered again if the view is recreated.
        viewModel.dismissEvent.observe(viewLifecycleOwner, EventObserver {
            parentFragmentManager.popBackStack()
        })

        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
    }

    override fun screenLogContent(): ScreenLogContent {
        // The moment id comes from the view model, not from this fragment's arguments.
        return ScreenLogContent.ForMoment(viewModel.momentId)
    }

    override fun isScreenLogEnabled(): Boolean {
        return true
    }

}
