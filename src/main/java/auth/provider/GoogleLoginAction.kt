/*
 * Logs in with a GoogleSignInAccount through AuthManager and rewraps any failure as an
 * AuthException for a Google login.
 */
package auth.provider

import app.login.AuthManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import fm.awa.data.exception.AuthException
import io.reactivex.rxjava3.core.Completable

class GoogleLoginAction(
    private val loginCommand: AuthManager
) : GoogleLogin {
    override fun loginWithGoogle(account: GoogleSignInAccount): Completable =
        loginCommand.loginByGoogle(account)
            .onErrorResumeNext { it.toAuthError() }

    companion object {
        /**
         * AuthException.factory.wrap gets the original error plus LOGIN and GOOGLE, so callers can
         * see which flow and provider failed.
         */
        private fun Throwable.toAuthError(): Completable =
            Completable.error(
                AuthException.factory.wrap(this, AuthException.AuthType.LOGIN, AuthException.AuthProvider.GOOGLE)
            )
    }
}
