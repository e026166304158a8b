/*
 * Passes email sign-in to AuthManager and rewrites every failure as an AuthException marked as a
 * login by email.
 */
package auth.provider

import app.login.AuthManager
import fm.awa.data.exception.AuthException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class EmailLoginImpl(
    private val loginCommand: AuthManager
) : EmailLogin {

    override fun loginByEmail(email: String, password: String): Completable {
        return loginCommand.loginByEmail(email, password)
            .onErrorResumeNext { e -> mapEmailLoginError(e) }
    }

    /**
     * No error type is let through unchanged; each one is wrapped with the LOGIN type and EMAIL
     * provider.
     */
    private fun mapEmailLoginError(e: Throwable): CompletableSource {
        return Completable.error(
                AuthException.factory.wrap(
                    e,
                    AuthException.AuthType.LOGIN,
                    AuthException.AuthProvider.EMAIL
                )
            )
    }
}
