package fm.awa.liverpool.ui.subscription.modal

import app.player.binder.x1.f.SubscriptionModalViewModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import common.DialogHelper
import common.SubscriptionNavigator
import app.events.EventObserver
import extension.addOnBackPressedCallback
import ui.databinding.dataBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.SubscriptionModalFragmentBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fullscreen.FullScreenAware
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import screen.ScreenType
import subscriptionmodal.SubscriptionModalBaseFragment
import subscriptionmodal.SubscriptionModalFragmentArgs

/**
 * Purchase sheet, never full screen, logged as PURCHASE_SHEET with no extra log content.
 */
class SubscriptionModalFragment : SubscriptionModalBaseFragment(), FullScreenAware, ScreenLoggable {
    override val screen: ScreenType = ScreenType.PURCHASE_SHEET
    override val screenLogContent: ScreenLogContent?
        get() = null
    override val isFullScreen: Boolean
        get() = false

    @Inject lateinit var navigator: SubscriptionNavigator

    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    @Inject lateinit var dialogHelper: DialogHelper
    private val navArgs: SubscriptionModalFragmentArgs by navArgs()
    private val binding: SubscriptionModalFragmentBinding by dataBinding()
    private val viewModel: SubscriptionModalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each onCreate reassigns both values from nav args. A view model kept across a
        // configuration change gets the same values again.
        val bundle = navArgs.bundle
        viewModel.bundle = bundle
        viewModel.content.set(bundle.content)

        // Registered after the bundle and content are set, so its lifecycle callbacks can rely on
        // them.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // System back is routed to the navigator instead of default back handling.
        requireActivity().addOnBackPressedCallback(this) { navigator.navigateBack() }
    }

    override fun m0() {
        super.m0()
        // Receives the result of the confirmation dialog.
        setFragmentResultListener(ConfirmationDialogResult.requestKey()) { _, result ->
            viewModel.onConfirmationDialogResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // Observed with viewLifecycleOwner so a rebuilt view does not keep stale observers.
        viewModel.goAccountSetting.observe(viewLifecycleOwner, EventObserver { navigator.navigateSettingAccount() })
        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver { navigator.navigateBack() })
    }

}
