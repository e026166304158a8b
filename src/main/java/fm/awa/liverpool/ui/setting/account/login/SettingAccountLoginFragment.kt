package fm.awa.liverpool.ui.setting.account.login

import app.base.BaseFragment
import app.setting.accountlogin.SettingAccountLoginViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import auth.AppleAuthNavigator
import auth.AuthNavigator
import auth.GoogleAuthNavigator
import auth.OtherAuthNavigator
import bindingextension.lazyInflate
import app.events.EventObserver
import fm.awa.common.extension.orTrue
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.SettingAccountLoginFragmentBinding
import fm.awa.liverpool.ui.common.navigatorextension.NavigatorExtension
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import loginnavigation.LoginNavigator
import loginoption.DefaultLoginPage
import screen.ScreenType

class SettingAccountLoginFragment :
        BaseFragment(),
        DefaultLoginPage, ScreenLoggable {
    private val binding: SettingAccountLoginFragmentBinding by lazyInflate()

    private val viewModel: SettingAccountLoginViewModel by viewModels()

    private val disposables = CompositeDisposable()

    /**
     * googleAuthNavigator, appleAuthNavigator and loggingLifecycleObserver are read in onCreate,
     * so they must be assigned before it runs. The other navigators are read only when an event
     * fires.
     */
    lateinit var loginNavigator: LoginNavigator
    lateinit var googleAuthNavigator: GoogleAuthNavigator
    lateinit var appleAuthNavigator: AppleAuthNavigator
    lateinit var authNavigator: AuthNavigator
    lateinit var otherAuthNavigator: OtherAuthNavigator
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * The login-result streams are subscribed here rather than in onViewCreated. This keeps them
     * running while the view is destroyed, and the view model still receives results then.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Login results are retried without limit so the stream stays alive after an error.
        disposables.add(
                googleAuthNavigator
                        .observeLoginResult()
                        .doOnSubscribe { viewModel.onGoogleLoginStarted() }
                        .flatMapCompletable(viewModel::onGoogleLoginResult)
                        .retry(Long.MAX_VALUE)
                        .subscribe()
        )

        // retry resubscribes after every error, so doOnSubscribe runs again. onGoogleLoginStarted
        // and onAppleLoginStarted are called once per recovery as well as at first subscription.
        disposables.add(
                appleAuthNavigator
                        .observeLoginResult()
                        .doOnSubscribe { viewModel.onAppleLoginStarted() }
                        .flatMapCompletable(viewModel::onAppleLoginResult)
                        .retry(Long.MAX_VALUE)
                        .subscribe()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose the composite disposes anything added later. That is harmless here because
        // subscriptions are added only in onCreate, which runs once per instance.
        disposables.dispose()
    }

    override val screen: ScreenType = ScreenType.LOGIN_OTHER_ACCOUNT

    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.signUpEvent.observe(viewLifecycleOwner, EventObserver {
            NavigatorExtension.navigate(loginNavigator, this@SettingAccountLoginFragment, R.id.login_signup)
        })

        viewModel.loginEvent.observe(viewLifecycleOwner, EventObserver {
            NavigatorExtension.navigate(authNavigator, this@SettingAccountLoginFragment, R.id.account_setting_login)
        })
    }

    /**
     * A missing arguments bundle, a missing "key.bundle" entry or a null isDefaultLogin makes the
     * chain null, which orTrue then resolves. The key must match the one used when the arguments
     * were built.
     */
    override val isDefaultLoginOrTrue: Boolean
        get() = arguments?.getParcelable<SettingAccountLoginBundle>("key.bundle")?.isDefaultLogin.orTrue()
}
