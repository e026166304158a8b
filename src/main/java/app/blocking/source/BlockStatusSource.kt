package app.blocking.source

import g.a.u.b.c_2

interface BlockStatusSource {
    /**
     * Blocking and blocked are observed separately for the same userId.
     */
    fun observeBlocking(userId: String): c_2
    fun observeBlocked(userId: String): c_2
}
