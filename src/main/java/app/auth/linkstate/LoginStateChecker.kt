/*
 * Answers the login-state check by forwarding straight to the login store's isLoggedIn.
 */
package app.auth.linkstate

import app.login.AuthStateStore
import io.reactivex.rxjava3.core.Single

class LoginStateChecker(
    private val loginQuery: AuthStateStore
) : LoginStateProvider {

    override fun invoke(): Single<Boolean> =
        loginQuery.isLoggedIn()
}
