/*
 * Wraps the Twitter SDK's authorization flow in Rx Completables for logging in, linking and
 * unlinking an account. login and link each start the SDK's authorize screen inside Single.create.
 * They then pass the resulting session to the injected login or link operation while the shared
 * loading view model shows a spinner. The host activity must forward results to onActivityResult
 * so the SDK can deliver its callback. That method also records a cancelled result, which
 * handleError reads to report the failure as SnsAuthCancellationException.
 */
package app.auth.apple

import android.app.Activity
import android.content.Intent
import android.os.Build
import auth.provider.LinkedProviderSync
import auth.provider.TwitterLinker
import auth.provider.TwitterLogin
import app.subscription.ui.command.SubscriptionSyncProvider
import app.auth.social.SocialLoginType
import app.loading.LoadingViewModel
import com.twitter.sdk.android.core.TwitterAuthException
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.TwitterNotSupportedException
import fm.awa.liverpool.ui.auth.dto.SnsAuthCancellationException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class TwitterAccountManager(
    private val activity: androidx.appcompat.app.AppCompatActivity,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val authClientProvider: javax.inject.Provider<TwitterAuthClient>,
    private val loginByTwitter: TwitterLogin,
    private val linkByTwitter: TwitterLinker,
    private val unlinkByTwitter: LinkedProviderSync,
    private val syncSubscriptionStatus: SubscriptionSyncProvider,
) {

    /**
     * Taken from the provider once, on first use, so authorize and onActivityResult work on the
     * same client instance.
     */
    private val authClient by lazy { authClientProvider.get() }

    // Set when the Twitter login screen was closed without a result
    private var isCancelled = false

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != SocialLoginType.TWITTER_LOGIN.code) return
        // Set before forwarding so that a failure callback caused by this result finds the flag
        // already updated in handleError.
        isCancelled = (resultCode == Activity.RESULT_CANCELED)
        authClient.onActivityResult(requestCode, resultCode, data)
    }

    fun login(): Completable =
        Single.create<TwitterSession> {
            // Reset for each attempt so that a cancellation left over from an earlier flow does
            // not mark this one as cancelled.
            isCancelled = false
            authClient.authorize(
                activity,
                object : Callback<TwitterSession>() {
                    override fun success(result: Result<TwitterSession>) {
                        it.onSuccess(result.data)
                    }

                    override fun failure(error: TwitterException) {
                        handleError(it, error)
                    }
                }
            )
        }.flatMapCompletable {
            // The spinner covers only the server call that follows authorization, not the time the
            // Twitter screen is open.
            loginByTwitter.loginWithTwitter(it)
                .andLazy { syncSubscriptionStatus() }
                .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
                .doFinally { loadingSpinnerViewModel.hideLoading() }
        }

    fun link(): Completable =
        Single.create<TwitterSession> {
            isCancelled = false
            authClient.authorize(
                activity,
                object : Callback<TwitterSession>() {
                    override fun success(result: Result<TwitterSession>) {
                        it.onSuccess(result.data)
                    }

                    override fun failure(error: TwitterException) {
                        handleError(it, error)
                    }
                }
            )
        }.flatMapCompletable {
            linkByTwitter.linkByTwitter(it)
                .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
                .doFinally { loadingSpinnerViewModel.hideLoading() }
        }

    /**
     * Unlinking opens no Twitter screen; it only runs the injected operation with the spinner
     * shown.
     */
    fun unlink(): Completable =
        unlinkByTwitter()
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }

    // Cancellations are reported as SnsAuthCancellationException, other failures as they are
    private fun handleError(emitter: SingleEmitter<TwitterSession>, error: TwitterException) {
        // A cancellation seen in either the result code or the error message takes precedence over
        // the not-supported check.
        if (!isCancelled && !isAuthCancelled(error)) {
            if (isTwitterNotSupported(error)) {
                emitter.onError(TwitterNotSupportedException())
            } else {
                emitter.onError(error)
            }
        } else {
            isCancelled = false
            emitter.onError(SnsAuthCancellationException())
        }
    }

    private fun isAuthCancelled(error: TwitterException): Boolean {
        if (error !is TwitterAuthException)
            return false
        // Matched on exact message text, so any other wording from the SDK falls through as an
        // ordinary error.
        return error.message == "Authorization failed, request was canceled."
            || error.message == "Failed to get authorization, bundle incomplete"
    }

    private fun isTwitterNotSupported(error: TwitterException): Boolean {
        // Only below LOLLIPOP does this token failure become TwitterNotSupportedException; on
        // newer versions it is passed on unchanged.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP &&
            error is TwitterAuthException && error.message == "Failed to get request token"
    }

    companion object
}
