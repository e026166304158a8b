/*
 * Shows the channel-selection screen as a Compose view. It closes the screen by popping the parent
 * back stack when the ViewModel reports either a channel selection or a dismissal. The screen is
 * logged as MOMENT_CHANNEL_SELECTION with no extra log content.
 */
package fm.awa.liverpool.feature.fandom.channel.select

import app.base.BaseFragment
import channelselect.SelectChannelViewModel
import screen.ScreenType
import router.ChannelRouter
import app.inview.InViewOwner
import logging.ScreenLoggable
import app.events.EventObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import fm.awa.data.logging.dto.ScreenLogContent
import javax.inject.Inject

class SelectChannelFragment : BaseFragment(), ScreenLoggable {

    @Inject
    lateinit var router: ChannelRouter

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val viewModel: SelectChannelViewModel by viewModels()
    override val screen: ScreenType = ScreenType.MOMENT_CHANNEL_SELECTION

    override fun getLogContent(): ScreenLogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SelectChannelContentWithTheme()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelのイベントをハンドリング
        viewModel.run {
            // Both events end the screen the same way; binding to viewLifecycleOwner stops
            // observation once the view is destroyed.
            channelSelected.observe(viewLifecycleOwner, EventObserver {
                parentFragmentManager.popBackStack()
            })

            dismissed.observe(viewLifecycleOwner, EventObserver {
                parentFragmentManager.popBackStack()
            })
        }
    }

}
