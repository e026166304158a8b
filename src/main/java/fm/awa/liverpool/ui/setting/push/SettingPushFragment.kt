package fm.awa.liverpool.ui.setting.push

import app.setting.push.SettingPushNavigation

import screentype.ScreenType
import app.base.BaseFragment
import pushsetting.PushViewModel
import app.feed.ui.viewBinding
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import app.events.EventObserver
import androidx.fragment.app.viewModels
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.SettingPushFragmentBinding
import screenlog.ScreenLogContentProvider
import android.os.Bundle
import android.view.View

class SettingPushFragment : BaseFragment(), ScreenLogContentProvider, ScreenProvider {

    /**
     * Must be set before onCreate reads it; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.SETTING_NOTIFICATION

    private val binding: SettingPushFragmentBinding by viewBinding()
    private val viewModel: PushViewModel by viewModels()

    override val screenLogContent: ScreenLogContent? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance; the view may be recreated without re-adding these.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel

        // Scoped to viewLifecycleOwner so each new view registers exactly one observer.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigation: SettingPushNavigation) {
    }
}
