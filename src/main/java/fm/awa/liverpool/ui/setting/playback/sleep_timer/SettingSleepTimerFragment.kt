package fm.awa.liverpool.ui.setting.playback.sleep_timer

import app.base.BaseFragment
import f.a.g.p.sleeptimer.SleepTimerViewModel
import screentype.ScreenType
import app.feed.ui.viewBinding
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import app.events.EventObserver
import androidx.fragment.app.viewModels
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.SettingSleepTimerFragmentBinding
import screenlog.ScreenLogContentProvider
import android.os.Bundle
import android.view.View

class SettingSleepTimerFragment : BaseFragment(), ScreenLogContentProvider, ScreenProvider {

    /**
     * Must be set before onCreate reads it; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.SETTING_PLAYBACK_SLEEP_TIMER

    private val binding: SettingSleepTimerFragmentBinding by viewBinding()
    private val viewModel: SleepTimerViewModel by viewModels()

    override val screenLogContent: ScreenLogContent? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the observers outlive view recreation and are added only once.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel

        // Bound to viewLifecycleOwner; observation stops with the view and restarts on the next
        // onViewCreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { })
    }
}
