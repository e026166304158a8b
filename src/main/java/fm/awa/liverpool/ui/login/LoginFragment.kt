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

import databinding.LoginFragmentBinding
import databinding.LoginFragmentBindingImpl

import disposables.DisposableBag

import fm.awa.data.logging.dto.ScreenLogContent

import functions.DefaultFunctions

import logger.ScreenLogger

import app.inview.InViewOwner
import logging.ScreenLoggable

import login.BaseLoginFragment
import login.LoginAuthEventConsumer
import app.login.viewmodel.LoginViewModel

import navigator.ScreenNavigator
import navigator.ScreenNavigatorImpl

import operators.LifecycleOperator
import operators.TransformOperator

import screens.ScreenType

import tracking.ScreenAware

import javax.inject.Inject

class LoginFragment : BaseLoginFragment(), ScreenAware, ScreenLoggable {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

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

    override val screen: ScreenType = ScreenType.LOGIN

    /**
     * Null means this screen logs no extra content.
     */
    override fun getScreenLogContent(): ScreenLogContent? = null

    private val viewModel by viewModels<LoginViewModel>()
    private val binding by dataBinding<LoginFragmentBinding>(this)
    private val disposables = DisposableBag()

    /**
     * Throws ClassCastException if the injected ScreenNavigator is not a ScreenNavigatorImpl.
     */
    fun navigateBack() {
        (screenNavigator as ScreenNavigatorImpl).back(false)
    }

    override fun a0(bundle: Bundle?) {
        super.a0(bundle)

        F0.apply {
            a(viewModel.lifecycleObserver)
            a(loggingLifecycleObserver)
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
        val defaultAction = DefaultFunctions.defaultAction
        // retry(Long.MAX_VALUE) resubscribes after every error, so one failed redirect does not
        // end Google sign-in handling. The chain ends only when the bag is disposed.
        disposables.add(
            LifecycleOperator(googleAuthEvents, LoginAuthEventConsumer(this, 0), defaultAction)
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
            LifecycleOperator(appleAuthEvents, LoginAuthEventConsumer(this, 1), defaultAction)
                .flatMapCompletable(viewModel::onReceiveAppleAuthCode)
                .retry(Long.MAX_VALUE)
                .subscribe()
        )
    }

    /**
     * Disposing the bag ends both auth subscriptions and their endless retries.
     */
    override fun d0() {
        super.d0()
        disposables.dispose()
    }

    override fun o0(view: View, bundle: Bundle?) {
        // Bind the view model and schedule a rebind
        val bindingImpl = binding as LoginFragmentBindingImpl
        bindingImpl.mViewModel = viewModel
        // The or-update of mDirtyFlags reads and then writes the field, so it runs under the
        // binding's lock to keep concurrent flag bits.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 2L
        }
        bindingImpl.d(150)
        bindingImpl.r()

        // Only true opens the email sign-in; false emissions do nothing.
        viewModel.isVisibleSignInModal.e(P()) { visible ->
            if (visible) {
                emailAuthNavigator.launchSignIn()
            }
        }

        viewModel.onSignUp.e(P()) {
            loginRouter.launchSignUp()
        }
    }
}
