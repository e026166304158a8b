/*
 * Hosts a modal screen built with Compose, which draws the view model's state and sends user
 * actions back to the view model. The ComposeView collects viewModel.state and hands it, the
 * injected adapter factory and the action handler to MomentReactionUsers. Two one-shot view-model
 * events cause view-side effects: one clears the pages held by the injected page factory, and the
 * other shows a short toast. The fragment reads its own arguments only for screen logging, where
 * it reports the bundle's moment id.
 */
package fm.awa.liverpool.feature.fandom.moment.reaction.user

import fm.awa.data.moment.dto.MomentReactionUsers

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

import pager.PageFactory

import reaction.AdapterFactory
import app.player2.ViewModelFactory

import reactionusers.MomentReactionUsersViewModel

import screen.ScreenType

@AndroidEntryPoint
class MomentReactionUsersFragment : Fragment(), NarrowWindowModal, ScreenLoggable {

    companion object

    @Inject
    lateinit var adapterFactory: AdapterFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Shared with the clear-pages event handler below, which resets the pages it holds.
     */
    @Inject
    lateinit var pageFactory: PageFactory

    override val screen: ScreenType = ScreenType.MOMENT_DETAIL_REACTION_USERS

    override val modalType: NarrowWindowModalType = NarrowWindowModalType.Fill(R.color.gloss)

    /**
     * Read once, on first access, from the arguments under the bundle's fully qualified class
     * name. The !! throws if the arguments lack that entry, and requireArguments throws if the
     * fragment has no arguments at all.
     */
    private val bundleLazy: Lazy<MomentReactionUsersBundle> = lazy {
        requireArguments().getParcelable<MomentReactionUsersBundle>(MomentReactionUsersBundle::class.java.name)!!
    }

    private val viewModel: MomentReactionUsersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.state.collectAsState()
                val handleAction = viewModel.handleAction::invoke
                // Recomposed with each new state value, using the current state and the same
                // adapter factory instance.
                MomentReactionUsers(
                    state = state.value,
                    adapterFactory = adapterFactory,
                    modifier = Modifier.fillMaxSize(),
                    handleAction = handleAction,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so pages are only cleared while a view exists.
        viewModel.clearPagesEvent.observe(viewLifecycleOwner, EventObserver {
            pageFactory.clearPages()
        })

        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
    }

    override fun screenLogContent(): ScreenLogContent {
        // Calling this is the first read of bundleLazy, so the arguments must already be set.
        return ScreenLogContent.ForMoment(bundleLazy.value.momentId)
    }

    override fun isScreenLogEnabled(): Boolean {
        return true
    }

}
