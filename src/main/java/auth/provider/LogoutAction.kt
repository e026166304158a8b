/*
 * Logs out by delegating to AuthManager.logout. Errors pass through unchanged.
 */
package auth.provider

import app.login.AuthManager
import io.reactivex.rxjava3.core.Completable

class LogoutAction(
    private val loginCommand: AuthManager
) : Logout {
    override fun invoke(): Completable =
        loginCommand.logout()
}
