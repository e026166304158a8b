/*
 * Logs in with a TwitterSession through AuthManager and rewraps any failure as an AuthException
 * for a Twitter login.
 */
package auth.provider

import app.login.AuthManager
import com.twitter.sdk.android.core.TwitterSession
import fm.awa.data.exception.AuthException
import io.reactivex.rxjava3.core.Completable

class TwitterLoginAction(
    private val loginCommand: AuthManager
) : TwitterLogin {
    override fun loginWithTwitter(session: TwitterSession): Completable =
        loginCommand.loginByTwitter(session)
            .onErrorResumeNext { it.toAuthError() }

    companion object {
        /**
         * AuthException.factory.wrap gets the original error plus LOGIN and TWITTER, so callers
         * can see which flow and provider failed.
         */
        private fun Throwable.toAuthError(): Completable =
            Completable.error(
                AuthException.factory.wrap(this, AuthException.AuthType.LOGIN, AuthException.AuthProvider.TWITTER)
            )
    }
}
