package fm.awa.liverpool.ui.setting.playback.entry

import app.base.BaseFragment
import playbackentrysetting.PlaybackEntryViewModel
import screentype.ScreenType
import app.feed.ui.viewBinding
import logging.LoggingLifecycleObserver
import logging.ScreenProvider
import app.events.EventObserver
import app.player2.ViewModelFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.SettingPlaybackEntryFragmentBinding
import screenlog.ScreenLogContentProvider

class SettingPlaybackEntryFragment : BaseFragment(), ScreenLogContentProvider, ScreenProvider {

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Must be assigned before onCreate; it is read there, and an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.SETTING_PLAYBACK

    private val binding: SettingPlaybackEntryFragmentBinding by viewBinding()
    private val viewModel: PlaybackEntryViewModel by viewModels()

    override val screenLogContent: ScreenLogContent? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, not per view, so each observer is registered once per fragment
        // instance.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel

        // Tied to viewLifecycleOwner so a recreated view does not stack a second observer.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { })
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { })
    }
}
