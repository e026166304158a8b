/*
 * Shows the open-source license screen and reports OSS_LICENSE as its screen log id. onCreate
 * registers the view model's disposable observer and the logging observer with the fragment
 * lifecycle. The view then binds the view model and observes its navigation and dialog events.
 * Both kinds of navigation event open their URL through the external navigator, and dialog events
 * cause no action.
 */
package app.settings.license

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.ContentBinding
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject

class LicenseFragment : DaggerFragment(), Marker, ScreenLogProvider {

    companion object {
        fun newInstance(): LicenseFragment {
            return LicenseFragment()
        }
    }

    override val screenLogSource: ScreenId = ScreenId.OSS_LICENSE

    override val screenLogContent: ScreenLogContent? = null

    private var binding: ContentBinding? = null

    /**
     * Created on first access in onCreate, after DaggerFragment has injected viewModelFactory in
     * onAttach.
     */
    private val viewModel: LicenseSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LicenseSettingsViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigationHelper: FragmentNavigator
    @Inject
    lateinit var dialogHelper: PopUpManager
    @Inject
    lateinit var externalNavigator: AppStoreNavigator
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a field, so when the view is recreated the same root is returned
        // instead of inflating the layout again.
        return binding?.getRoot() ?: {
            DataBindingUtil.inflate<ContentBinding>(inflater, R.layout.setting_license_fragment, container, false).also {
                binding = it
            }.root
        }.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.content = viewModel
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, even though
        // the fragment lives on.
        viewModel.getNavigationEvents().observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.getShowEvents().observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: SettingLicenseNavigation) {
        when (event) {
            is SettingLicenseNavigation.LicenseUrlEvent -> externalNavigator.openUrl(event.url)
            is SettingLicenseNavigation.LicenseLinkEvent -> externalNavigator.openUrl(event.url)
        }
    }

    private fun onDialogEventReceive(event: SettingLicenseDialogEvent) {
    }
}
