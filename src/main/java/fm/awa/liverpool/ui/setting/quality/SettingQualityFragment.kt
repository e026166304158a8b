package fm.awa.liverpool.ui.setting.quality

import screentype.ScreenType
import app.base.BaseFragment
import qualitysetting.QualityViewModel
import app.feed.ui.viewBinding
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import androidx.fragment.app.viewModels
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.SettingQualityFragmentBinding
import screenlog.ScreenLogContentProvider
import android.os.Bundle
import android.view.View

class SettingQualityFragment : BaseFragment(), ScreenLogContentProvider, ScreenProvider {

    /**
     * Must be set before onCreate reads it; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.SETTING_SOUND

    private val binding: SettingQualityFragmentBinding by viewBinding()
    private val viewModel: QualityViewModel by viewModels()

    /**
     * A getter rather than a stored value; every read returns null.
     */
    override val screenLogContent: ScreenLogContent? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate so each observer is registered once per fragment instance.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel
    }
}
