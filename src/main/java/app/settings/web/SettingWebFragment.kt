/*
 * Shows the plan settings web screen bound to SettingWebViewModel and carries out the navigation
 * the view model emits. URIs in the app's deep link scheme go to DeepLinkNavigator, and any other
 * URL is opened through AppStoreNavigator.
 */
package app.settings.web

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.deeplink2.DeepLinkNavigator
import app.events.EventObserver
import app.launch.AppStoreNavigator
import app.miniplayer.ui.Marker
import app.ui.binding.PortSettingPlanBinding
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import javax.inject.Inject
import ui.databinding.dataBinding

class SettingWebFragment : DaggerFragment(R.layout.setting_web_fragment), Marker {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator
    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    private val binding: PortSettingPlanBinding by dataBinding()
    private val viewModel: SettingWebViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingWebViewModel::class.java)
    }

    companion object {
        fun newInstance() = SettingWebFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment, so the view model's subscriptions follow the fragment
        // lifecycle, not the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model itself is the binding's state, so the layout reads miniPlayerState and
        // titleToolbarViewModel from it directly.
        binding.setState(viewModel)

        // It is bound to viewLifecycleOwner, so no navigation runs while the view is gone.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { handleNavigationEvent(it) })
    }

    /**
     * Used as an expression through confirmEnumerated, so a new SettingWebNavigation subclass must
     * get a branch here before the code compiles.
     */
    private fun handleNavigationEvent(event: SettingWebNavigation) {
        when(event) {
            is SettingWebNavigation.DeepLink -> deepLinkNavigator.navigateTo(event.uri)
            is SettingWebNavigation.Url -> externalNavigator.openUrl(event.url)
        }.confirmEnumerated()
    }
}
