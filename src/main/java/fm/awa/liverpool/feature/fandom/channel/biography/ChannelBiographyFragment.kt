/*
 * Shows a channel's biography as a Compose screen inside a fragment, with state held by a view
 * model scoped to this fragment. onCreate attaches the injected observer to the fragment
 * lifecycle, onCreateView builds the Compose content, and onViewCreated subscribes to navigation
 * events. Screen logging reports the moment channel biography screen, keyed by the view model's
 * channel id.
 */
package fm.awa.liverpool.feature.fandom.channel.biography

import Lx.ScreenType

import So.ScreenEventSink

import app.inview.InViewOwner
import Yk.ScreenProvider

import app.events.EventObserver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import fm.awa.data.logging.dto.ScreenLogContent

import gl.LogContentProvider

import javax.inject.Inject

import zo.BaseChannelFragment
import zo.ChannelBiographyViewModel

@AndroidEntryPoint
class ChannelBiographyFragment: BaseChannelFragment(), LogContentProvider, ScreenProvider {
    private val viewModel: ChannelBiographyViewModel by viewModels()
    @Inject
    lateinit var screenEventSink: ScreenEventSink
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screen: ScreenType = ScreenType.MOMENT_CHANNEL_BIOGRAPHY
    override fun screenLogContent(): ScreenLogContent = ScreenLogContent.ForChannel(viewModel.channelId)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view goes away, even while the fragment
        // itself lives on, for example on the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            ChannelBiographyScreen(
                onNavigateUpIconClicked = ::onNavigateUpButtonClick,
                viewModel = viewModel
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer along with the view and adds a
        // new one for each recreated view, so events are not delivered twice.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    companion object {
        const val DEFAULT_ARG: Int = 0
    }
}
