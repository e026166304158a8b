package fm.awa.liverpool.ui.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import delegate.lazyInflate
import app.events.EventObserver
import extension.setResultListener
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.SettingTopFragmentBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLogging
import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigator.ExternalNavigatorProvider
import provider.ContentNavigatorProvider
import screen.ScreenType
import app.base.BaseFragment
import settingtop.SettingTopEventHandler
import settingtop.SettingTopResultListener
import app.setting.top.SettingTopViewModel

class SettingTopFragment : BaseFragment(), ContentNavigatorProvider, ExternalNavigatorProvider, ScreenLogging {

    private val binding: SettingTopFragmentBinding by lazyInflate()

    private val viewModel: SettingTopViewModel by viewModels()

    override val screen: ScreenType = ScreenType.SETTING

    /**
     * Screen logging identifies this screen by its type alone, with no extra log content.
     */
    override val logContent: ScreenLogContent? = null

    @Inject
    override lateinit var contentNavigator: ContentNavigator

    @Inject
    lateinit var externalNavigator: ExternalNavigator

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lifecycle = lifecycle

        // Registered in onCreate, so logging follows the fragment's lifecycle rather than its
        // view's.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        val viewModel = viewModel

        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not receive each event twice.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(SettingTopEventHandler(0, this)))
        viewModel.confirmationEvent.observe(viewLifecycleOwner, EventObserver(SettingTopEventHandler(1, this)))
    }

    override fun m0() {
        super.m0()

        // Results sent under the confirmation dialog's bundle key reach this fragment through this
        // listener.
        val bundleKey = ConfirmationDialogResult.RESULT_BUNDLE_KEY
        setResultListener(bundleKey, SettingTopResultListener(this))
    }

}
