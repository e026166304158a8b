/*
 * Shows the about-service settings screen and turns the view model's navigation events into screen
 * actions. onCreate attaches the view model's disposable observer and the logging observer to the
 * fragment lifecycle, then passes the optional bundle from the arguments to the view model.
 * onCreateView inflates the binding once and reuses its root when the view is created again.
 * onViewCreated binds the view model and observes navigation events. Each navigation case pushes a
 * fragment, opens a URL read from common string resources, starts an intent, or calls back into
 * the view model.
 */
package app.setting.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SingleViewModelBinding
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import app.settings.license.LicenseFragment
import app.setting.staff.SettingStaffFragment
import fm.awa.liverpool.ui.setting.about.SettingAboutServiceBundle
import app.events.EventObserver
import app.analytics.screen.ScreenId
import javax.inject.Inject
import fm.awa.common.R as CommonR

class SettingAboutFragment : DaggerFragment(), Marker, ScreenLogProvider {

    /**
     * Kept for the fragment's whole life rather than the view's, so onCreateView can hand back the
     * same root after the view is destroyed and recreated.
     */
    private var binding: SingleViewModelBinding? = null
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var contentNavigator: FragmentNavigator
    @Inject lateinit var externalNavigator: AppStoreNavigator
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    @Inject lateinit var popUpManager: PopUpManager

    /**
     * No content is attached to screen logs; only the screen id below identifies this screen.
     */
    override val screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId = ScreenId.SETTING_ABOUT_SERVICE

    /**
     * Created on first access with the injected factory. DaggerFragment injects in onAttach, so
     * any access from onCreate onward finds the factory set.
     */
    private val viewModel: SettingAboutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingAboutViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)

            addObserver(loggingLifecycleObserver)
        }
        // The second argument is true only on a first creation and false when the fragment is
        // restored from saved state. Arguments are null when newInstance got no bundle, so the
        // view model then receives null.
        viewModel.setPendingBundle(arguments?.getParcelable(KEY_BUNDLE), savedInstanceState == null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Copied to a local so the mutable property can be smart-cast after the null check.
        val binding = binding
        if (binding == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return DataBindingUtil.inflate<SingleViewModelBinding>(
                inflater, R.layout.setting_about_service_fragment, container, false
            ).also { this.binding = it }.root
        } else {
            return binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = viewModel
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not stack a second observer on the same event stream.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onDeleteCacheRequested() {
        viewModel.subscribeContactIntent()
    }

    private fun onNavigationEventReceive(navigation: SettingAboutServiceNavigation) {
        // Calling confirmEnumerated on the result makes this when an expression, so the compiler
        // demands a branch for every subclass of the sealed navigation class.
        when (navigation) {
            is SettingAboutServiceNavigation.OpenContentList -> contentNavigator.add(LicenseFragment.newInstance())
            is SettingAboutServiceNavigation.OpenLicenseUrl -> externalNavigator.openUrl(getString(CommonR.string.license_url))
            is SettingAboutServiceNavigation.OpenTermsUrl -> externalNavigator.openUrl(getString(CommonR.string.terms_url))
            is SettingAboutServiceNavigation.OpenPrivacyUrl -> externalNavigator.openUrl(getString(CommonR.string.privacy_url))
            is SettingAboutServiceNavigation.OpenAsctUrl -> externalNavigator.openUrl(getString(CommonR.string.asct_url))
            is SettingAboutServiceNavigation.Logout -> onDeleteCacheRequested()
            is SettingAboutServiceNavigation.ToContact -> startActivity(navigation.intent)
            is SettingAboutServiceNavigation.OpenFacebook -> externalNavigator.openUrl(getString(CommonR.string.official_facebook_url))
            is SettingAboutServiceNavigation.OpenTwitter -> externalNavigator.openUrl(getString(CommonR.string.official_twitter_url))
            is SettingAboutServiceNavigation.OpenInstagram -> externalNavigator.openUrl(getString(CommonR.string.official_instagram_url))
            is SettingAboutServiceNavigation.OpenLine -> externalNavigator.openUrl(getString(CommonR.string.official_line_url))
            is SettingAboutServiceNavigation.OpenContentSettings -> contentNavigator.add(SettingStaffFragment.create())
        }.confirmEnumerated()
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Arguments are set only when a bundle is given. Otherwise they stay null and onCreate
         * forwards null.
         */
        fun newInstance(bundle: SettingAboutServiceBundle? = null): SettingAboutFragment = SettingAboutFragment().apply {
            if (bundle != null) {
                arguments = Bundle().apply { putParcelable(KEY_BUNDLE, bundle) }
            }
        }
    }
}
