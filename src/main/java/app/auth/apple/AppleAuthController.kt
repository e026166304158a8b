/*
 * Runs Sign in with Apple for login, account linking and unlinking on top of an activity-result
 * round trip. Login and link start by launching the sign-in activity with a request code. The host
 * must forward onActivityResult here, which turns the returned intent into a Result pushed onto
 * one shared processor. observeLogin and observeLink split that stream by request code, map each
 * outcome to an authorization code or an error, and run the matching call under the loading
 * spinner. Unlink skips the activity and only wraps its call with the spinner.
 */
package app.auth.apple

import android.app.Activity
import android.content.Intent
import auth.provider.AppleLink
import auth.provider.AppleLogin
import auth.provider.SyncAfterLoginProvider
import app.subscription.ui.command.SubscriptionSyncProvider
import app.auth.social.SocialLoginType
import app.loading.LoadingViewModel
import androidx.appcompat.app.AppCompatActivity
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazySingle
import fm.awa.liverpool.ui.auth.apple.SignInWithAppleActivity
import fm.awa.liverpool.ui.auth.apple.SignInWithAppleBundle
import fm.awa.liverpool.ui.auth.apple.SignInWithAppleResult
import fm.awa.liverpool.ui.auth.dto.SnsAuthCancellationException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID

/**
 * Drives Sign in with Apple for login, account linking and unlinking.
 */
class AppleAuthController(
        private val activity: AppCompatActivity,
        private val loadingSpinnerViewModel: LoadingViewModel,
        private val loginByApple: AppleLogin,
        private val linkByApple: AppleLink,
        private val unlinkByApple: SyncAfterLoginProvider,
        private val syncSubscriptionStatus: SubscriptionSyncProvider) {

    /**
     * Created on first use. The launchers, onActivityResult and both observers share this one
     * instance and therefore one result stream.
     */
    private val authClient by lazy { AppleSignInClient(activity) }

    /**
     * Completes as soon as the sign-in activity is started; the link outcome arrives later through
     * observeLink, not through this Completable.
     */
    fun linkApple(): Completable {
        return Completable
                .fromAction { startLinkAction() }
    }

    /**
     * Same as linkApple, but the outcome arrives through observeLogin.
     */
    fun loginApple(): Completable {
        return Completable
                .fromAction { startLoginAction() }
    }

    fun unlinkApple(): Completable {
        // The spinner shows when the call is subscribed and hides on completion, error or
        // disposal.
        return unlinkByApple.invoke()
                .doOnSubscribe(::showUnlinkSpinner)
                .doFinally(::hideUnlinkSpinner)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes from other requests are ignored, so the host can forward every activity result
        // here.
        if (requestCode != SocialLoginType.APPLE_LOGIN.code && requestCode != SocialLoginType.APPLE_LINK.code) return
        authClient.handleResult(requestCode = requestCode, resultCode = resultCode, data = data)
    }

    /**
     * Must be subscribed before the sign-in activity returns, because results pushed while nobody
     * listens are dropped. A cancel or failure reaches the subscriber as an error, which ends this
     * Flowable.
     */
    fun observeLogin(): Flowable<Unit> {
        return authClient
                .observeResults()
                .filter(::isLoginResult)
                .flatMapSingle(::toLoginResultSingle)
                .flatMapSingle(::loginWithAuthCode)
    }

    fun observeLink(): Flowable<Unit> {
        return authClient
                .observeResults()
                .filter(::isLinkResult)
                .flatMapSingle(::toLinkResultSingle)
                .flatMapSingle(::linkWithAuthCode)
    }

    private fun startLoginAction() {
        authClient.launchSignIn(SocialLoginType.APPLE_LOGIN.code)
    }

    private fun startLinkAction() {
        authClient.launchSignIn(SocialLoginType.APPLE_LINK.code)
    }

    /**
     * The spinner calls are attached after the sync step, so show and hide bracket everything
     * chained above them: login and sync together. JustUnitLogin is the Single-of-Unit factory
     * handed to andLazySingle.
     */
    private fun loginWithAuthCode(authorizationCode: String): SingleSource<Unit> {
        return loginByApple.loginByApple(authorizationCode)
                .andLazy { syncSubscriptionStatus() }
                .doOnSubscribe(::showLoginSpinner)
                .doFinally(::hideLoginSpinner)
                .andLazySingle(JustUnitLogin)
    }

    /**
     * The Disposable parameter only matches the doOnSubscribe callback shape and is not read.
     */
    private fun showLoginSpinner(unused: Disposable) = loadingSpinnerViewModel.showLoading()
    private fun hideLoginSpinner() = loadingSpinnerViewModel.hideLoading()

    private fun linkWithAuthCode(authorizationCode: String): SingleSource<Unit> {
        return linkByApple.linkByApple(authorizationCode)
                .doOnSubscribe(::showLinkSpinner)
                .doFinally(::hideLinkSpinner)
                .andLazySingle(JustUnitLink)
    }

    private fun showLinkSpinner(unused: Disposable) = loadingSpinnerViewModel.showLoading()
    private fun hideLinkSpinner() = loadingSpinnerViewModel.hideLoading()

    private fun showUnlinkSpinner(unused: Disposable) = loadingSpinnerViewModel.showLoading()
    private fun hideUnlinkSpinner() = loadingSpinnerViewModel.hideLoading()

    class AppleSignInClient(private val activity: AppCompatActivity) {

        // Carries the request code so one stream can serve both login and link.
        data class Result(val requestCode: Int, val data: SignInWithAppleResult)

        // A publish processor keeps no history, so an event emitted with no subscriber is lost.
        private val resultProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Result>()

        fun observeResults(): Flowable<Result> {
            /**
             * If a subscriber falls behind, only the newest undelivered result is kept.
             */
            return resultProcessor
                    .onBackpressureLatest()
        }

        fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode != SocialLoginType.APPLE_LOGIN.code && requestCode != SocialLoginType.APPLE_LINK.code) {
                return
            }
            when (resultCode) {
                // An OK result with no intent or no "key_result" extra emits nothing, so observers
                // keep waiting.
                Activity.RESULT_OK -> {
                    if (data != null) {
                        data.getParcelableExtra<SignInWithAppleResult>("key_result")?.also {
                            resultProcessor.onNext(Result(requestCode, it))
                        }
                    }
                }
                // Cancel maps to the Cancel result; any other result code becomes a Failure with
                // message "invalid result".
                Activity.RESULT_CANCELED -> resultProcessor.onNext(Result(requestCode, SignInWithAppleResult.Cancel))
                else -> resultProcessor.onNext(Result(requestCode, SignInWithAppleResult.Failure("invalid result")))
            }
        }

        fun launchSignIn(requestCode: Int) {
            // Each launch passes a fresh random UUID string in the bundle.
            val bundle = SignInWithAppleBundle(getEncodedNonce())
            val intent = SignInWithAppleActivity.createIntent(activity, bundle)
            activity.startActivityForResult(intent, requestCode)
        }

        private fun getEncodedNonce(): String {
            return UUID.randomUUID().toString()
        }
    }

    private fun isLoginResult(resultEvent: AppleSignInClient.Result) = resultEvent.requestCode == SocialLoginType.APPLE_LOGIN.code
    private fun isLinkResult(resultEvent: AppleSignInClient.Result) = resultEvent.requestCode == SocialLoginType.APPLE_LINK.code

    /**
     * Success yields its authCode. Failure becomes a RuntimeException carrying its message, and
     * Cancel becomes SnsAuthCancellationException so callers can tell a user cancel apart from a
     * failure.
     */
    private fun toLoginResultSingle(resultEvent: AppleSignInClient.Result): Single<String> {
        val result = resultEvent.data
        return when (result) {
            is SignInWithAppleResult.Success -> Single.just(result.authCode)
            is SignInWithAppleResult.Failure -> Single.error(RuntimeException(result.message))
            is SignInWithAppleResult.Cancel -> Single.error(SnsAuthCancellationException())
        }
    }

    /**
     * Same mapping as toLoginResultSingle, applied to link results.
     */
    private fun toLinkResultSingle(resultEvent: AppleSignInClient.Result): Single<String> {
        val result = resultEvent.data
        return when (result) {
            is SignInWithAppleResult.Success -> Single.just(result.authCode)
            is SignInWithAppleResult.Failure -> Single.error(RuntimeException(result.message))
            is SignInWithAppleResult.Cancel -> Single.error(SnsAuthCancellationException())
        }
    }
}
