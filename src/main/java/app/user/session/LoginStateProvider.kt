package app.user.session

import app.user.linkedprovider.model.LastLoginUser
import g.a.u.b.o_2

/**
 * Supplies the last logged-in user; implementations choose the source.
 */
interface LoginStateProvider {
    fun invoke(): o_2<LastLoginUser>
}
