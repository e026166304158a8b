package fm.awa.liverpool.ui.login

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import app.auth.apple.AppleAuthController
import app.auth.apple.GoogleAuthCoordinator
import app.events.EventObserver
import app.launch.AppStoreNavigator
import app.launch.MainLauncher
import app.login.viewmodel.LoginEvent
import app.login.viewmodel.LoginNavigation
import app.requestpermission.RequestPermissionFragment
import fm.awa.common.extension.confirmEnumerated

import ui.databinding.dataBinding

import app.ui.binding.TrackViewModelBinding
import app.ui.binding.PortLoginBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable

import fm.awa.data.logging.dto.ScreenLogContent

import app.analytics.factory.ScreenAction

import app.inview.InViewOwner
import app.inview.ScreenLogProvider

import app.base.BaseFragment
import fm.awa.liverpool.R
import app.login.viewmodel.LoginViewModel

import app.launch.FragmentNavigator


import app.analytics.screen.ScreenId

import javax.inject.Inject

class LoginFragment : BaseFragment(R.layout.login_fragment), ScreenLogProvider {

    @Inject
    lateinit var screenNavigator: FragmentNavigator

    @Inject
    lateinit var screenLogger: ScreenAction

    @Inject
    lateinit var googleAuthNavigator: GoogleAuthCoordinator

    @Inject
    lateinit var appleAuthNavigator: AppleAuthController

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loginRouter: MainLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId? = ScreenId.LOGIN

    /**
     * Null means this screen logs no extra content.
     */
    override val screenLogContent: ScreenLogContent? = null

    private val viewModel by viewModels<LoginViewModel> { viewModelFactory }
    private val binding by dataBinding<TrackViewModelBinding>()
    private val disposables = CompositeDisposable()

    /**
     * Goes back one screen through the content navigator.
     */
    fun navigateBack() {
        screenNavigator.goBack()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }

        // Forward Google sign-in results to the view model
        val googleAuthNavigatorImpl = googleAuthNavigator
        // The coordinator and the controller below are the activity's own, so results of a
        // sign-in started from this screen come back through them.
        val googleAuthEvents =
            googleAuthNavigatorImpl.observeLoginResult()
        // The coordinator has already logged in with the returned account; each Unit is one
        // completed login, and a failure goes to the view model's error handling.
        // retry(Long.MAX_VALUE) resubscribes after every error, so one failed redirect does not
        // end Google sign-in handling. The chain ends only when the bag is disposed.
        disposables.add(
            googleAuthEvents
                .doOnError(viewModel::onLoginError)
                .retry(Long.MAX_VALUE)
                .subscribe { viewModel.onNavigateToMain() }
        )

        // Forward Apple sign-in results to the view model
        val appleAuthNavigatorImpl = appleAuthNavigator
        // The controller logs in with the returned authorization code in the same way.
        val appleAuthEvents =
            appleAuthNavigatorImpl.observeLogin()
        disposables.add(
            appleAuthEvents
                .doOnError(viewModel::onLoginError)
                .retry(Long.MAX_VALUE)
                .subscribe { viewModel.onNavigateToMain() }
        )
    }

    /**
     * Disposing the bag ends both auth subscriptions and their endless retries.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Bind the view model and schedule a rebind
        val bindingImpl = binding as PortLoginBinding
        bindingImpl.viewModel = viewModel
        // The or-update of mDirtyFlags reads and then writes the field, so it runs under the
        // binding's lock to keep concurrent flag bits.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 2L
        }
        bindingImpl.notifyPropertyChanged(150)
        bindingImpl.invalidateAll()

        // Only ToMain moves on; it comes after a completed login.
        viewModel.viewEvents.observe(viewLifecycleOwner, EventObserver { event ->
            if (event == LoginEvent.ToMain) {
                loginRouter.startMain()
            }
        })

        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { navigation ->
            when (navigation) {
                LoginNavigation.ToMain -> loginRouter.startMain()
                // Creating an account is the start step's sign-up.
                LoginNavigation.CreateAccount -> screenNavigator.doReplace(RequestPermissionFragment.create()) { setAddToBackStack(false) }
                LoginNavigation.Terms -> externalNavigator.openUrl(getString(fm.awa.common.R.string.terms_url))
                LoginNavigation.Help -> externalNavigator.openUrl(getString(fm.awa.common.R.string.help_url))
                LoginNavigation.Cancel -> navigateBack()
            }.confirmEnumerated()
        })
    }
}
