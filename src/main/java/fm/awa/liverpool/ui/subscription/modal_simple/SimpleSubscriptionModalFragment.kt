/*
 * Shows the simple subscription purchase sheet. Its screen type is not fixed: it is computed on
 * each read from the view model's premium check. onCreate stores the navigation bundle on the
 * fragment-scoped view model and attaches the view model's and the logging lifecycle observers. It
 * copies no separate content and registers no back-press callback of its own. onViewCreated binds
 * the view model to the layout and maps its account-setting and back events to
 * SubscriptionNavigator.
 */
package fm.awa.liverpool.ui.subscription.modal_simple

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import common.SubscriptionNavigator
import app.events.EventObserver
import ui.databinding.dataBinding
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.ArtworkTitleBinding
import fullscreen.FullScreenAware
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import screen.ScreenType
import simplesubscriptionmodal.SimpleSubscriptionModalBaseFragment
import simplesubscriptionmodal.SimpleSubscriptionModalFragmentArgs
import app.player.binder.x1.g.SimpleSubscriptionModalViewModel

class SimpleSubscriptionModalFragment : SimpleSubscriptionModalBaseFragment(), FullScreenAware, ScreenLoggable {
    override val screenLogContent: ScreenLogContent?
        get() = null
    override val isFullScreen: Boolean
        get() = false

    @Inject lateinit var navigator: SubscriptionNavigator

    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: ArtworkTitleBinding by dataBinding()
    private val navArgs: SimpleSubscriptionModalFragmentArgs by navArgs()
    private val viewModel: SimpleSubscriptionModalViewModel by viewModels()

    /**
     * This is computed on every read. For example, when isForPremium() returns true, the sheet is
     * logged as SIMPLE_PURCHASE_SHEET_FOR_PRE; otherwise it is logged as
     * SIMPLE_PURCHASE_SHEET_FOR_STD. A read can create the view model, which needs the fragment to
     * be attached.
     */
    override val screen: ScreenType
        get() {
            return if (viewModel.isForPremium()) {
                ScreenType.SIMPLE_PURCHASE_SHEET_FOR_PRE
            } else {
                ScreenType.SIMPLE_PURCHASE_SHEET_FOR_STD
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the whole bundle is given to the view model. It is set before the lifecycle
        // observer is attached so the observer's callbacks can use it.
        viewModel.bundle = navArgs.bundle

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is bound before the observers are registered, so the layout reads the
        // same instance that emits the navigation events.
        binding.viewModel = viewModel

        viewModel.goAccountSetting.observe(viewLifecycleOwner, EventObserver { navigator.navigateSettingAccount() })
        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver { navigator.navigateBack() })
    }

}
