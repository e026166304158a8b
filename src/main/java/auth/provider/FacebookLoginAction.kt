/*
 * Logs in with a Facebook AccessToken through AuthManager and rewraps any failure as an
 * AuthException for a Facebook login.
 */
package auth.provider

import app.login.AuthManager
import com.facebook.AccessToken
import fm.awa.data.exception.AuthException
import io.reactivex.rxjava3.core.Completable

class FacebookLoginAction(
    private val loginCommand: AuthManager
) : FacebookLogin {
    override fun loginByFacebook(accessToken: AccessToken): Completable =
        loginCommand
            .loginByFacebook(accessToken)
            .onErrorResumeNext { it.toAuthError() }

    companion object {
        /**
         * AuthException.factory.wrap gets the original error plus LOGIN and FACEBOOK, so callers
         * can see which flow and provider failed.
         */
        private fun Throwable.toAuthError(): Completable =
            Completable.error(
                AuthException.factory.wrap(this, AuthException.AuthType.LOGIN, AuthException.AuthProvider.FACEBOOK)
            )
    }
}
