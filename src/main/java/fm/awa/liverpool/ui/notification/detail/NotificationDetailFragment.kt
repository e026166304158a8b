package fm.awa.liverpool.ui.notification.detail

import app.notification.detail.NotificationDetailNavigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import bindingdelegate.inflate
import app.events.EventObserver
import eventlog.EventLogger
import eventlog.LoggingLifecycleObserverFactory
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.NotificationDetailFragmentBinding
import app.base.BaseFragment
import notificationdetail.NotificationDetailBundleArgs
import app.notification.detail.NotificationDetailViewModel
import screen.ScreenType
import screenlog.LoggingLifecycleObserver
import screenlog.ScreenLoggable
import app.player2.ViewModelFactory

class NotificationDetailFragment : BaseFragment(), ScreenLoggable {

    override val screenType: ScreenType = ScreenType.NOTIFICATION_DETAIL

    lateinit var eventLogger: EventLogger

    lateinit var bundleHolder: LoggingLifecycleObserverFactory

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding by inflate<NotificationDetailFragmentBinding>()

    private val bundleArgs by navArgs<NotificationDetailBundleArgs>()

    private val viewModel: NotificationDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * The screen log carries the notification id from the navigation arguments, so each log entry
     * names the opened notification.
     */
    override fun getScreenLogContent(): ScreenLogContent {
        return ScreenLogContent.ForNotification(bundleArgs.bundle.notificationId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner ties the subscription to this view, so a recreated
        // view does not receive each event twice.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        // The view model is given the id again every time the view is created, always from the
        // same navigation arguments.
        viewModel.notificationId = bundleArgs.bundle.notificationId
    }

    /**
     * Each navigation event runs against this fragment.
     */
    private fun onNavigationEventReceive(navigation: NotificationDetailNavigation) {
        navigation.navigate(this)
    }

}
