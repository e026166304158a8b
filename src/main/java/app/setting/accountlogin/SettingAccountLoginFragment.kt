/*
 * Hosts the account login screen. It inflates a data-bound layout backed by
 * SettingAccountLoginViewModel and turns that view model's one-shot navigation and dialog events
 * into provider login flows, a reset-email pop-up, or an app restart. In onCreate it subscribes to
 * the Google and Apple result streams, which report success apart from the calls that start those
 * logins. Facebook and Twitter completions are handled where those logins are started. A success
 * from any provider asks the view model to logoutAndReboot, and every provider error goes to the
 * view model's handleError.
 */
package app.setting.accountlogin

import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.extension.orTrue
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortSettingAccountLoginBinding
import fm.awa.liverpool.ui.setting.account.login.SettingAccountLoginBundle
import app.events.EventObserver
import app.auth.apple.AppleAuthController
import app.auth.apple.FacebookLoginController
import app.auth.apple.GoogleAuthCoordinator
import app.auth.apple.TwitterAccountManager
import app.launch.FragmentNavigator
import app.launch.MainLauncher
import app.player.injection.service.DismissGuard
import app.launch.v1.LaunchActivity
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.ui.setting.resetemail.ResetEmailDialogFragment
import app.analytics.screen.ScreenId

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

class SettingAccountLoginFragment : DaggerFragment(), MainUiMarker, DismissGuard, ScreenLogProvider {

    companion object {

        /**
         * The "key.bundle" key must match the key that canDismiss reads back.
         */
        fun newInstance(bundle: SettingAccountLoginBundle): SettingAccountLoginFragment = SettingAccountLoginFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key.bundle", bundle)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mainLauncher: MainLauncher

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var googleAuthNavigator: GoogleAuthCoordinator

    @Inject
    lateinit var appleAuthNavigator: AppleAuthController

    @Inject
    lateinit var facebookAuthNavigator: FacebookLoginController

    @Inject
    lateinit var twitterAuthNavigator: TwitterAccountManager

    /**
     * The binding is kept across view recreation, so onCreateView returns the same inflated root
     * instead of inflating again.
     */
    private var binding: PortSettingAccountLoginBinding? = null

    override val screenLogSource: ScreenId = ScreenId.LOGIN_OTHER_ACCOUNT

    override val screenLogContent: ScreenLogContent? = null

    /**
     * The view model is lazy so that it is first created in onCreate, after Dagger has injected
     * viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingAccountLoginViewModel::class.java)
    }

    /**
     * Holds the Google and Apple result subscriptions, and is disposed only in onDestroy. They
     * therefore outlive the view and cover the whole fragment lifetime.
     */
    private val disposables = CompositeDisposable()

    /**
     * nextAnim is ignored. Entering slides up from the bottom and leaving slides down, using fixed
     * animation resources.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = binding
            ?: DataBindingUtil.inflate<PortSettingAccountLoginBinding>(
                inflater, R.layout.setting_account_login_fragment, container, false
            ).also { this.binding = it }

        return binding.root
    }

    override fun canDismiss(): Boolean {
        // The safe-call chain yields null when the arguments or the bundle are missing, and orTrue
        // decides the result in that case.
        return arguments?.getParcelable<SettingAccountLoginBundle>("key.bundle")?.allowToShowInterstitial.orTrue()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.apply {
            // disposableObserver ties the view model's subscriptions to this fragment's lifecycle.
            // The logging observer follows the same lifecycle.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }

        // Google success arrives on this stream, not from startGoogleLogin, so the clean-up and
        // reboot are triggered here.
        val googleLogin = googleAuthNavigator
            .observeLoginResult()
            .doOnNext { viewModel.logoutAndReboot() }

        disposables.add(
            googleLogin
                .doOnError { viewModel.handleError(it) }
                .onErrorComplete()
                .subscribe()
        )

        // Apple success is likewise observed here rather than from loginApple.
        val appleLogin = appleAuthNavigator
            .observeLogin()
            .doOnNext { viewModel.logoutAndReboot() }

        disposables.add(
            appleLogin
                .doOnError { viewModel.handleError(it) }
                .onErrorComplete()
                .subscribe()
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the view model to the layout's item variable.
        binding?.setItem(viewModel)

        viewModel.let {
            // Observers use viewLifecycleOwner, so they are removed with the view. EventObserver
            // delivers each event once.
            it.navigationEvent.observe(viewLifecycleOwner, EventObserver { event -> onNavigationEventReceive(event) })
            it.dialogEvent.observe(viewLifecycleOwner, EventObserver { event -> onDialogEventReceive(event) })
        }
    }

    private fun onDialogEventReceive(event: SettingAccountLoginDialogEvent) {
        when (event) {
            is SettingAccountLoginDialogEvent.ShowPopUp -> popUpNavigator.enqueuePopUp(ResetEmailDialogFragment.newInstance())
        }
    }

    private fun onNavigationEventReceive(event: SettingAccountLoginNavigation) {
        when (event) {
            is SettingAccountLoginNavigation.Reboot -> {
                // With no attached context the reboot is skipped silently.
                val context = context ?: return
                // The launch activity is started first, and then the own process is killed, so the
                // app comes back up in a fresh process. This runs after logoutAndReboot has
                // cleared account data.
                context.startActivity(LaunchActivity.createIntent(context))
                Process.killProcess(Process.myPid())
            }
            is SettingAccountLoginNavigation.GoogleLogin ->
                googleAuthNavigator.startGoogleLogin()
                    .subscribe(
                        { },
                        { viewModel.handleError(it) }
                    )

            is SettingAccountLoginNavigation.AppleLogin ->
                appleAuthNavigator.loginApple()
                    .subscribe(
                        { },
                        { viewModel.handleError(it) }
                    )

            is SettingAccountLoginNavigation.FacebookLogin ->
                facebookAuthNavigator.loginWithFacebook()
                    .doOnComplete { viewModel.logoutAndReboot() }
                    .doOnError { viewModel.handleError(it) }
                    .onErrorComplete()
                    .subscribe()

            is SettingAccountLoginNavigation.TwitterLogin ->
                twitterAuthNavigator.login()
                    .doOnComplete { viewModel.logoutAndReboot() }
                    .doOnError { viewModel.handleError(it) }
                    .onErrorComplete()
                    .subscribe()
        }.confirmEnumerated()
    }

}
