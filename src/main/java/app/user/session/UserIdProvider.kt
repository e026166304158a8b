package app.user.session

import g.a.u.b.y

interface UserIdProvider {

    /**
     * Yields the current user id; failure when nobody is signed in depends on the implementation.
     */
    fun invoke(): y<String>
}
