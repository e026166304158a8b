package fm.awa.liverpool.ui.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import bindingdelegate.inflate
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.NotificationFragmentBinding
import logging.ScreenLoggingFragment
import navigator.Navigator
import app.base.BaseFragment
import app.listener.NotificationViewModel
import screen.ScreenType
import screenlog.LoggingLifecycleObserver
import screenlog.ScreenLoggable

class NotificationFragment : BaseFragment(), ScreenLoggingFragment, ScreenLoggable {

    override val screenType: ScreenType = ScreenType.NOTIFICATION

    lateinit var navigator: Navigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding by inflate<NotificationFragmentBinding>()

    private val viewModel: NotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers are added in onCreate, so they follow the fragment's lifecycle rather
        // than its view's.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * This screen adds no extra content to its screen log.
     */
    override fun getScreenLogContent(): ScreenLogContent? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Both events are observed with the view lifecycle, so a recreated view subscribes once
        // again instead of twice.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { it.navigate(this) })
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { it.show(this) })
    }

}
