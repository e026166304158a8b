package app.user.session

import app.login.AuthStateStore
import app.user.linkedprovider.model.LastLoginUser
import g.a.u.b.o_2

/**
 * Returns the auth store's last login user as is.
 */
class LoginQueryStateProvider(private val loginQuery: AuthStateStore) : LoginStateProvider {
    override fun invoke(): o_2<LastLoginUser> = loginQuery.getLastLoginUser()
}
