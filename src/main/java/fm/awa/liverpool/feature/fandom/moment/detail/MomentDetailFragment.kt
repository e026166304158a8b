/*
 * Shows one moment's detail as a Compose view and logs it as MOMENT_DETAIL, tagged with the moment
 * id. Results from the moment menu and the not-available screen arrive through fragment result
 * listeners registered on start. They are parsed and forwarded to the ViewModel. Channel-selected
 * and dismissed events from the ViewModel both pop the parent back stack.
 */
package fm.awa.liverpool.feature.fandom.moment.detail

import momentdetail.BaseMomentDetailFragment
import momentdetail.MomentDetailViewModel
import screen.ScreenType
import router.ChannelRouter
import router.ContentRouter
import app.inview.InViewOwner
import logging.ScreenLoggable
import app.events.EventObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.feature.fandom.moment.menu.MomentMenuResult
import fm.awa.liverpool.feature.fandom.moment.not_available.MomentNotAvailableResult
import host.ScreenContentHost
import helper.MomentHelper
import javax.inject.Inject

class MomentDetailFragment : BaseMomentDetailFragment(), ScreenContentHost, ScreenLoggable {

    @Inject
    lateinit var contentRouter: ContentRouter

    @Inject
    lateinit var channelRouter: ChannelRouter

    @Inject
    lateinit var momentDetailHelper: MomentHelper

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val viewModel: MomentDetailViewModel by viewModels()
    override val screen: ScreenType = ScreenType.MOMENT_DETAIL

    override fun getLogContent(): ScreenLogContent {
        // Touching viewModel creates it lazily on first access, so this must run while the
        // fragment is attached.
        return ScreenLogContent.ForMoment(momentId = viewModel.momentId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MomentDetailContentWithTheme()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Listeners are registered on the parent fragment manager with this fragment as owner, so
        // a result is delivered only while the fragment is at least started. Registering again on
        // each start replaces the previous listener for the same key.
        setFragmentResultListener(MomentMenuResult.requestKey) { _, bundle ->
            val result = MomentMenuResult.from(bundle)
            viewModel.onMomentMenuResult(result)
        }
        setFragmentResultListener(MomentNotAvailableResult.requestKey) { _, bundle ->
            val result = MomentNotAvailableResult.from(bundle)
            viewModel.onMomentNotAvailableResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelのイベントをハンドリング
        viewModel.run {
            // Both events close the detail by popping the parent back stack.
            channelSelected.observe(viewLifecycleOwner, EventObserver {
                parentFragmentManager.popBackStack()
            })

            dismissed.observe(viewLifecycleOwner, EventObserver {
                parentFragmentManager.popBackStack()
            })
        }
    }
}
