/*
 * Passes Apple sign-in to AuthManager and turns any failure into an AuthException marked as a
 * login through Apple, so callers handle a single error type.
 */
package auth.provider

import app.login.AuthManager
import fm.awa.data.exception.AuthException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class AppleLoginImpl(
    private val loginCommand: AuthManager
) : AppleLogin {

    override fun loginByApple(authorizationCode: String): Completable {
        return loginCommand.loginByApple(authorizationCode)
            .onErrorResumeNext { e -> mapAppleLoginError(e) }
    }

    /**
     * Every error is wrapped, whatever its type; onErrorResumeNext subscribes to this error
     * Completable in place of the failed one.
     */
    private fun mapAppleLoginError(e: Throwable): CompletableSource {
        return Completable.error(
            AuthException.factory.wrap(
                e,
                AuthException.AuthType.LOGIN,
                AuthException.AuthProvider.APPLE
            )
        )
    }
}
