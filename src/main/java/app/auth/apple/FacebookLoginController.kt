/*
 * Runs Facebook sign-in and Facebook account linking as RxJava Completables around the Facebook
 * SDK login flow, and also unlinks the account. linkWithFacebook and loginWithFacebook each wrap a
 * LoginManager login in a Single that emits the access token when the SDK callback fires, then
 * pass that token to the injected linker or login use case. The SDK delivers that callback only
 * after the host activity forwards its result to onActivityResult, which feeds the shared
 * callbackManager. Every server step shows the shared loading spinner on subscribe and hides it
 * when the step completes, fails or is disposed.
 */
package app.auth.apple

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.auth.social.SocialLoginType
import app.loading.LoadingViewModel
import auth.provider.FacebookLinker
import auth.provider.FacebookLogin
import auth.provider.SyncAfterRefreshProvider
import app.subscription.ui.command.SubscriptionSyncProvider
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import fm.awa.common.rx.andLazy
import fm.awa.liverpool.ui.auth.dto.SnsAuthCancellationException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable

class FacebookLoginController(
    private val activity: AppCompatActivity,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val loginByFacebook: FacebookLogin,
    private val linkByFacebook: FacebookLinker,
    private val unlinkByFacebook: SyncAfterRefreshProvider,
    private val syncSubscriptionStatus: SubscriptionSyncProvider
) {
    /**
     * Created on first use and shared by both login flows; onActivityResult must reach the same
     * instance the callbacks were registered on, or no callback ever fires.
     */
    private val callbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Nothing happens until subscription; the Facebook dialog opens when subscribed, and the
     * linker runs only after a token has been emitted.
     */
    fun linkWithFacebook(): Completable =
        Single.create<AccessToken> { emitter -> loginForLink(emitter) }
            .flatMapCompletable { linkFacebookAccount(it) }

    private fun loginForLink(emitter: SingleEmitter<AccessToken>) {
        LoginManager
            .getInstance()
            .apply {
                // Each subscription registers a new callback bound to its own emitter, so the
                // token or error goes to the Single that started this login.
                registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(result: LoginResult) {
                            emitter.onSuccess(result.accessToken)
                        }

                        override fun onCancel() {
                            // Cancellation becomes a distinct exception so subscribers can tell it
                            // apart from SDK failures; tryOnError drops the error instead of
                            // sending it to the global RxJava handler when the Single is already
                            // disposed.
                            emitter.tryOnError(SnsAuthCancellationException())
                        }

                        override fun onError(error: FacebookException) {
                            emitter.tryOnError(error)
                        }
                    }
                )
            }
            .logInWithReadPermissions(activity, PERMISSIONS)
    }

    /**
     * The spinner hooks sit after the token step, so the spinner covers only the link request and
     * not the Facebook dialog.
     */
    private fun linkFacebookAccount(accessToken: AccessToken) =
        linkByFacebook.linkByFacebook(accessToken)
            .doOnSubscribe { showLinkSpinner(it) }
            .doFinally { hideLinkSpinner() }

    private fun showLinkSpinner(disposable: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideLinkSpinner() {
        loadingSpinnerViewModel.hideLoading()
    }

    fun loginWithFacebook(): Completable =
        Single.create<AccessToken> { emitter -> loginForSignIn(emitter) }
            .flatMapCompletable { loginFacebookAccount(it) }

    private fun loginForSignIn(emitter: SingleEmitter<AccessToken>) {
        LoginManager
            .getInstance()
            .apply {
                registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(result: LoginResult) {
                            emitter.onSuccess(result.accessToken)
                        }

                        override fun onCancel() {
                            emitter.tryOnError(SnsAuthCancellationException())
                        }

                        override fun onError(error: FacebookException) {
                            emitter.tryOnError(error)
                        }
                    }
                )
            }
            .logInWithReadPermissions(activity, PERMISSIONS)
    }

    /**
     * The subscription sync is chained after the login call, and the spinner hooks wrap the
     * combined Completable, so the spinner stays up through both steps.
     */
    private fun loginFacebookAccount(accessToken: AccessToken) =
        loginByFacebook.loginByFacebook(accessToken)
            .andLazy { syncSubscriptionStatus() }
            .doOnSubscribe { showLoginSpinner(it) }
            .doFinally { hideLoginSpinner() }

    private fun showLoginSpinner(disposable: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideLoginSpinner() {
        loadingSpinnerViewModel.hideLoading()
    }

    /**
     * Unlinking needs no Facebook dialog or token, so it calls the use case directly with the same
     * spinner handling.
     */
    fun unlinkFacebook(): Completable =
        unlinkByFacebook.invoke()
            .doOnSubscribe { showUnlinkSpinner(it) }
            .doFinally { hideUnlinkSpinner() }

    private fun showUnlinkSpinner(disposable: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideUnlinkSpinner() {
        loadingSpinnerViewModel.hideLoading()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results carrying the Facebook login request code reach the SDK, so the host can
        // forward every activity result here.
        if (requestCode == SocialLoginType.FACEBOOK_LOGIN.code) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Only the basic profile read permission is requested for both login and linking.
         */
        private val PERMISSIONS = listOf("public_profile")
    }
}
