/*
 * Exposes the last logged-in user by returning the Maybe from AuthStateStore.getLastLoginUser
 * without change.
 */
package app.user.session

import app.login.AuthStateStore
import app.user.linkedprovider.model.LastLoginUser
import io.reactivex.rxjava3.core.Maybe

class LoginQueryStateProvider(private val loginQuery: AuthStateStore) : LoginStateProvider {
    override fun invoke(): Maybe<LastLoginUser> = loginQuery.getLastLoginUser()
}
