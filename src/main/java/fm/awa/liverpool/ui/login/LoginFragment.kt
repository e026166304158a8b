package fm.awa.liverpool.ui.login

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import auth.AppleAuthMapper
import auth.AppleAuthNavigator
import auth.AppleAuthNavigatorImpl
import auth.AppleAuthResultMapper
import auth.AuthEventFunctions
import auth.EmailAuthNavigator
import auth.GoogleAuthMapper
import auth.GoogleAuthNavigator
import auth.GoogleAuthNavigatorImpl
import auth.GoogleAuthResultMapper
import auth.LoginRouter

import ui.databinding.dataBinding

import app.ui.binding.TrackViewModelBinding
import app.ui.binding.PortLoginBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable

import fm.awa.data.logging.dto.ScreenLogContent

import io.reactivex.rxjava3.internal.functions.Functions

import logger.ScreenLogger

import app.inview.InViewOwner
import app.inview.ScreenLogProvider

import app.base.BaseFragment
import fm.awa.liverpool.R
import login.LoginAuthEventConsumer
import app.login.viewmodel.LoginViewModel

import app.launch.FragmentNavigator

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import operators.TransformOperator

import app.analytics.screen.ScreenId

import javax.inject.Inject

class LoginFragment : BaseFragment(R.layout.login_fragment), ScreenLogProvider {

    @Inject
    lateinit var screenNavigator: FragmentNavigator

    @Inject
    lateinit var screenLogger: ScreenLogger

    @Inject
    lateinit var googleAuthNavigator: GoogleAuthNavigator

    @Inject
    lateinit var appleAuthNavigator: AppleAuthNavigator

    @Inject
    lateinit var emailAuthNavigator: EmailAuthNavigator

    @Inject
    lateinit var loginRouter: LoginRouter

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId? = ScreenId.LOGIN

    /**
     * Null means this screen logs no extra content.
     */
    override val screenLogContent: ScreenLogContent? = null

    private val viewModel by viewModels<LoginViewModel>()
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
        val googleAuthNavigatorImpl = googleAuthNavigator as GoogleAuthNavigatorImpl
        // Both auth navigators are cast to their Impl classes, so an injected binding of any other
        // type throws ClassCastException.
        val googleAuthEvents = TransformOperator(
            googleAuthNavigatorImpl.callbackHolder.callbacks.observe(),
            AuthEventFunctions.google,
            0,
        )
            .map(GoogleAuthMapper.instance)
            .map(GoogleAuthResultMapper(googleAuthNavigatorImpl, 1))
        val defaultAction = Functions.EMPTY_ACTION
        // retry(Long.MAX_VALUE) resubscribes after every error, so one failed redirect does not
        // end Google sign-in handling. The chain ends only when the bag is disposed.
        disposables.add(
            ObservableDoOnLifecycle(googleAuthEvents, LoginAuthEventConsumer(this, 0), defaultAction)
                .flatMapCompletable(viewModel::onReceiveGoogleAuthRedirectUrl)
                .retry(Long.MAX_VALUE)
                .subscribe()
        )

        // Forward Apple sign-in results to the view model
        val appleAuthNavigatorImpl = appleAuthNavigator as AppleAuthNavigatorImpl
        // Reading callbackHolderLazy.value creates the holder on first access if it does not exist
        // yet.
        val appleAuthEvents = TransformOperator(
            appleAuthNavigatorImpl.callbackHolderLazy.value.callbacks.observe(),
            AuthEventFunctions.apple,
            0,
        )
            .map(AppleAuthMapper.instance)
            .map(AppleAuthResultMapper(appleAuthNavigatorImpl, 1))
        disposables.add(
            ObservableDoOnLifecycle(appleAuthEvents, LoginAuthEventConsumer(this, 1), defaultAction)
                .flatMapCompletable(viewModel::onReceiveAppleAuthCode)
                .retry(Long.MAX_VALUE)
                .subscribe()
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

        // Only true opens the email sign-in; false emissions do nothing.
        viewModel.isVisibleSignInModal.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                emailAuthNavigator.launchSignIn()
            }
        }

        viewModel.onSignUp.observe(viewLifecycleOwner) {
            loginRouter.launchSignUp()
        }
    }
}
