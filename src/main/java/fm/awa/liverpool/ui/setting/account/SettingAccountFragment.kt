package fm.awa.liverpool.ui.setting.account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import cl.ExternalNavigator
import app.launch.FragmentNavigator
import cl.ViewModelBindingFactory
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import gl.ScreenLogContentProvider
import javax.inject.Inject
import Ky.b_2
import Lx.ScreenType
import Sy.Q_2
import tp.AccountNavigator
import tp.AppleAuthHandler
import tp.AppleAuthMapper
import tp.AppleAuthNavigator
import tp.AppleAuthNavigatorImpl
import tp.AuthResultFilters
import tp.GoogleAuthHandler
import tp.GoogleAuthMapper
import tp.GoogleAuthNavigator
import tp.GoogleAuthNavigatorImpl
import tp.PasswordNavigator
import vp.SettingNavigator
import Xb.viewBindingFragment
import Yk.LoggingLifecycleObserver
import Yk.LoggingScreenOwner
import yl.SettingAccountFragmentBinding
import app.events.EventObserver
import app.base.BaseFragment
import app.account.settings.SettingAccountViewModel

class SettingAccountFragment :
    BaseFragment(),
    ScreenLogContentProvider,
    LoggingScreenOwner {

    @Inject
    lateinit var viewModelFactory: ViewModelBindingFactory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var externalNavigator: ExternalNavigator

    @Inject
    lateinit var googleAuthNavigator: GoogleAuthNavigator

    @Inject
    lateinit var appleAuthNavigator: AppleAuthNavigator

    @Inject
    lateinit var accountNavigator: AccountNavigator

    @Inject
    lateinit var passwordNavigator: PasswordNavigator

    override val screen = ScreenType.SETTING_ACCOUNT

    /**
     * The screen is logged by its ScreenType alone, with no extra content.
     */
    override fun getScreenLogContent(): ScreenLogContent? = null

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding by viewBindingFragment<SettingAccountFragmentBinding>()

    private val viewModel: SettingAccountViewModel by viewModels()

    @Inject
    lateinit var settingNavigator: SettingNavigator

    private val disposables = b_2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // Forward Google and Apple auth results to the view model for as long as the fragment lives
        val googleAuthNavigatorImpl = googleAuthNavigator as GoogleAuthNavigatorImpl
        val googleAuthDisposable =
            Q_2(googleAuthNavigatorImpl.resultReceiver.results.y(), AuthResultFilters.GOOGLE, 0)
                .q(GoogleAuthMapper)
                .q(GoogleAuthHandler(googleAuthNavigatorImpl, 0))
                .h(viewModel::onHandleGoogleAuth)
                .z(Long.MAX_VALUE)
                .A()
        // Kept in disposables, which onDestroy passes to d(); subscribing in onCreate ties these
        // streams to the fragment rather than to its view, so they survive view recreation.
        disposables.b(googleAuthDisposable)

        // Both navigators are cast to their Impl types, so injecting any other implementation
        // throws ClassCastException here in onCreate.
        val appleAuthNavigatorImpl = appleAuthNavigator as AppleAuthNavigatorImpl
        val appleAuthDisposable =
            Q_2(appleAuthNavigatorImpl.resultReceiver.value.results.y(), AuthResultFilters.APPLE, 0)
                .q(AppleAuthMapper)
                .q(AppleAuthHandler(appleAuthNavigatorImpl, 0))
                .h(viewModel::onAppleAuthViewEvent)
                .z(Long.MAX_VALUE)
                .A()
        disposables.b(appleAuthDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.d()
    }

    override fun onStart() {
        super.onStart()
        // Registered on every onStart; setting a listener again for the same key replaces the
        // earlier one, so each confirmation reaches the view model once.
        setFragmentResultListener(ConfirmationDialogResult.resultKey()) { _, result ->
            viewModel.onConfirmationEvent(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        binding.setViewData(viewModel.viewData)

        // Observed with viewLifecycleOwner so these observers go away with the view and are added
        // afresh, without duplicates, when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(this@SettingAccountFragment::onNavigationEventReceive))
        viewModel.logoutEvent.observe(viewLifecycleOwner, EventObserver(this@SettingAccountFragment::onLogoutEventReceive))
    }
}
