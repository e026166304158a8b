package fm.awa.liverpool.ui.setting.playback.equalizer

import app.base.BaseFragment
import app.equalizer.ui.EqualizerViewModel
import screentype.ScreenType
import app.feed.ui.viewBinding
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import androidx.fragment.app.viewModels
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.SettingEqualizerFragmentBinding
import screenlog.ScreenLogContentProvider
import android.os.Bundle
import android.view.View

class SettingEqualizerFragment : BaseFragment(), ScreenLogContentProvider, ScreenProvider {

    /**
     * Must be set before onCreate reads it; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.SETTING_EQUALIZER

    private val binding: SettingEqualizerFragmentBinding by viewBinding()
    private val viewModel: EqualizerViewModel by viewModels()

    /**
     * A getter rather than a stored value; every read returns null.
     */
    override val screenLogContent: ScreenLogContent? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance, independent of view recreation.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel
    }
}
