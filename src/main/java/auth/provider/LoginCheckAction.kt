/*
 * Implements the check by delegating straight to AuthManager.assignRefreshToken, with no error
 * mapping.
 */
package auth.provider

import app.login.AuthManager
import io.reactivex.rxjava3.core.Completable

class LoginCheckAction(
    private val loginCommand: AuthManager
) : LoginCheck {
    override fun invoke(): Completable =
        loginCommand.assignRefreshToken()
}
