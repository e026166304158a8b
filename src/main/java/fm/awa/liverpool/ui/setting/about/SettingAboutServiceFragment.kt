package fm.awa.liverpool.ui.setting.about

import app.setting.about.SettingAboutServiceNavigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import delegate.lazyInflate
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.SettingAboutServiceFragmentBinding
import javax.inject.Inject
import app.inview.InViewOwner
import logging.ScreenLogging
import app.launch.FragmentNavigator
import app.launch.AppStoreNavigator
import navigation.ServiceNavigator
import provider.ContentNavigatorProvider
import screen.ScreenType
import app.base.BaseFragment
import settingabout.SettingAboutServiceViewModel

class SettingAboutServiceFragment : BaseFragment(), ContentNavigatorProvider, ScreenLogging {

    private val binding: SettingAboutServiceFragmentBinding by lazyInflate()

    private val viewModel: SettingAboutServiceViewModel by viewModels()

    override val screen: ScreenType = ScreenType.SETTING_ABOUT_SERVICE

    override val logContent: ScreenLogContent? = null

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var serviceNavigator: ServiceNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lifecycle = lifecycle
        val viewModel = viewModel

        // Missing arguments or a missing entry give null, and the view model receives null in that
        // case.
        val bundle: SettingAboutServiceBundle? = arguments?.getParcelable("key_bundle")
        // Null saved state means a fresh creation rather than a restore after recreation.
        val isFirstCreation = savedInstanceState == null
        viewModel.bundle = bundle
        viewModel.isFirstCreation = isFirstCreation

        // The bundle and first-creation flag are set before this observer is registered, so they
        // are in place before it receives any lifecycle event.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        val viewModel = viewModel

        binding.viewModel = viewModel

        // Each navigation event is handed straight to serviceNavigator, and the observer stops
        // with the view.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigation: SettingAboutServiceNavigation) {
        serviceNavigator.navigate(navigation)
    }
}
