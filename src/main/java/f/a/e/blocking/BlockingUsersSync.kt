package f.a.e.blocking

import g.a.u.b.Completable

interface BlockingUsersSync {
    /**
     * First loads with no token. Next continues from the stored token.
     */
    fun syncFirstBlockingUsers(limit: Int): Completable
    fun syncNextBlockingUsers(limit: Int): Completable
}
