/*
 * Wires Google sign-in into the app for two purposes, logging in and linking an account, and also
 * unlinks one. A start method launches sign-in through GoogleLoginController with its purpose's
 * request code. The activity result comes back through onActivityResult to the controller, and
 * each observe stream keeps only the getResults items carrying its own code. A successful account
 * goes to the login or link use case while the shared LoadingViewModel shows a spinner, so a
 * caller needs both a start method and the matching observe stream to finish a flow.
 */
package app.auth.apple

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.auth.apple.GoogleLoginController.GoogleLoginResult
import app.auth.social.SocialLoginType
import app.loading.LoadingViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import auth.provider.GoogleLinker
import auth.provider.GoogleLogin
import auth.provider.FacebookLoginSyncProvider
import app.subscription.ui.command.SubscriptionSyncProvider
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazySingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

class GoogleAuthCoordinator(
    private val activity: AppCompatActivity,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val loginByGoogle: GoogleLogin,
    private val linkByGoogle: GoogleLinker,
    private val unlinkByGoogle: FacebookLoginSyncProvider,
    private val syncSubscriptionStatus: SubscriptionSyncProvider
) {
    /**
     * Built on first access and then reused, so every start call and every observe stream uses the
     * same controller instance.
     */
    val authResultHandler: GoogleLoginController by lazy {
        GoogleLoginController(activity)
    }

    /**
     * A function object passed to andLazySingle; each call yields a Single that emits Unit.
     */
    object LoginCompleteSignal : () -> Single<Unit> {
        override fun invoke(): Single<Unit> {
            return Single.just(Unit)
        }
    }

    object LinkCompleteSignal : () -> Single<Unit> {
        override fun invoke(): Single<Unit> {
            return Single.just(Unit)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored here, so results of unrelated activities never reach the
        // controller.
        if (requestCode == SocialLoginType.GOOGLE_LOGIN.code || requestCode == SocialLoginType.GOOGLE_LINK.code) {
            authResultHandler.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun startGoogleLink(): Completable {
        // fromAction defers the launch until subscription, and each new subscription starts
        // another sign-in.
        return Completable.fromAction { requestGoogleLink() }
    }

    fun startGoogleLogin(): Completable {
        return Completable.fromAction { requestGoogleLogin() }
    }

    fun unlinkGoogleAccount(): Completable {
        // The spinner is shown on subscription and hidden on completion, error or disposal, since
        // doFinally covers all three.
        return unlinkByGoogle.invoke()
            .doOnSubscribe(::showUnlinkSpinner)
            .doFinally { hideUnlinkSpinner() }
    }

    fun observeLinkResult(): Flowable<Unit> {
        // A Failure becomes Single.error, which flatMapSingle passes downstream and which ends
        // this Flowable, so a caller must subscribe again to see a later link attempt.
        return authResultHandler.getResults()
            .filter(::isGoogleLinkResult)
            .flatMapSingle(::linkResultToSingle)
            .flatMapSingle(::linkWithGoogleAccount)
    }

    fun observeLoginResult(): Flowable<Unit> {
        return authResultHandler.getResults()
            .filter(::isGoogleLoginResult)
            .flatMapSingle(::loginResultToSingle)
            .flatMapSingle(::loginWithGoogleAccount)
    }

    private fun isGoogleLoginResult(authResult: GoogleLoginResult): Boolean {
        // Matches the code that requestGoogleLogin passes to startSignIn, which keeps login
        // results out of the link stream and link results out of the login stream.
        return authResult.requestCode == SocialLoginType.GOOGLE_LOGIN.code
    }

    private fun isGoogleLinkResult(authResult: GoogleLoginResult): Boolean {
        return authResult.requestCode == SocialLoginType.GOOGLE_LINK.code
    }

    private fun requestGoogleLogin() {
        authResultHandler.startSignIn(SocialLoginType.GOOGLE_LOGIN.code)
    }

    private fun requestGoogleLink() {
        authResultHandler.startSignIn(SocialLoginType.GOOGLE_LINK.code)
    }

    private fun loginResultToSingle(loginResult: GoogleLoginResult): Single<GoogleSignInAccount> {
        return when (loginResult) {
            is GoogleLoginResult.Failure -> Single.error(loginResult.throwable)
            is GoogleLoginResult.Success -> Single.just(loginResult.account)
        }
    }

    private fun linkResultToSingle(linkResult: GoogleLoginResult): Single<GoogleSignInAccount> {
        return when (linkResult) {
            is GoogleLoginResult.Failure -> Single.error(linkResult.throwable)
            is GoogleLoginResult.Success -> Single.just(linkResult.account)
        }
    }

    private fun loginWithGoogleAccount(account: GoogleSignInAccount): Single<Unit> {
        // The sync sits in a lambda, so syncSubscriptionStatus is not called while the chain is
        // built; the spinner operators come after andLazy, so the spinner stays up through both
        // the login and the sync.
        return loginByGoogle.loginWithGoogle(account)
            .andLazy { syncSubscriptionStatus() }
            .doOnSubscribe(::showLoginSpinner)
            .doFinally { hideLoginSpinner() }
            .andLazySingle(LoginCompleteSignal)
    }

    private fun linkWithGoogleAccount(account: GoogleSignInAccount): Single<Unit> {
        return linkByGoogle.linkByGoogle(account)
            .doOnSubscribe(::showLinkSpinner)
            .doFinally { hideLinkSpinner() }
            .andLazySingle(LinkCompleteSignal)
    }

    /**
     * Takes the Disposable only to match the consumer signature that doOnSubscribe expects.
     */
    private fun showLoginSpinner(disposable: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideLoginSpinner() {
        loadingSpinnerViewModel.hideLoading()
    }

    private fun showLinkSpinner(disposable: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideLinkSpinner() {
        loadingSpinnerViewModel.hideLoading()
    }

    private fun showUnlinkSpinner(disposable: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideUnlinkSpinner() {
        loadingSpinnerViewModel.hideLoading()
    }
}
