/*
 * Launches Google sign-in for either login or linking and publishes each outcome on a stream.
 * startSignIn opens the sign-in screen with the caller's request code. The host activity must
 * forward its result to onActivityResult, which turns it into a Success holding the account or a
 * Failure and pushes it to resultProcessor. Subscribers read getResults and use the echoed
 * requestCode to tell login results from link results.
 */
package app.auth.apple

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.auth.social.SocialLoginType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import fm.awa.liverpool.ui.auth.dto.SnsAuthCancellationException
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.Flowable

class GoogleLoginController(
    private val activity: AppCompatActivity
) {
    /**
     * PublishProcessor keeps no history, so a result emitted while nothing is subscribed is lost;
     * subscribe to getResults before calling startSignIn.
     */
    private val resultProcessor = PublishProcessor.create<GoogleLoginResult>()

    /**
     * Built on the first sign-in, requesting an ID token and the email, with the client tied to
     * this activity.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
            .let { o -> GoogleSignIn.getClient(activity, o) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SocialLoginType.GOOGLE_LOGIN.code || requestCode == SocialLoginType.GOOGLE_LINK.code) {
            when {
                // A resultCode of 0 is reported as cancellation without reading the intent.
                resultCode == 0 -> resultProcessor.onNext(GoogleLoginResult.Failure(requestCode, SnsAuthCancellationException()))
                else -> {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    try {
                        // getResult throws ApiException when sign-in failed; a null account is
                        // turned into an IllegalStateException failure rather than being dropped.
                        task.getResult(ApiException::class.java)
                            ?.let { account ->
                                resultProcessor.onNext(GoogleLoginResult.Success(requestCode, account))
                            }
                            ?: resultProcessor.onNext(GoogleLoginResult.Failure(requestCode, IllegalStateException("GoogleSignInAccount not found.")))
                    } catch (e: ApiException) {
                        // Status code 16 means the sign-in was canceled
                        if (e.statusCode == 16) {
                            resultProcessor.onNext(GoogleLoginResult.Failure(requestCode, SnsAuthCancellationException()))
                        } else {
                            resultProcessor.onNext(GoogleLoginResult.Failure(requestCode, e))
                        }
                    }
                }
            }
        }
    }

    fun startSignIn(requestCode: Int) {
        activity.startActivityForResult(googleSignInClient.signInIntent, requestCode)
    }

    /**
     * onBackpressureLatest keeps only the newest result for a subscriber that cannot keep up.
     */
    fun getResults(): Flowable<GoogleLoginResult> = resultProcessor.onBackpressureLatest()

    /**
     * Both variants carry the request code passed to startSignIn, so one stream serves login and
     * linking alike.
     */
    sealed class GoogleLoginResult {
        abstract val requestCode: Int

        data class Success(override val requestCode: Int, val account: GoogleSignInAccount) : GoogleLoginResult()

        data class Failure(override val requestCode: Int, val throwable: Throwable) : GoogleLoginResult()
    }
}
