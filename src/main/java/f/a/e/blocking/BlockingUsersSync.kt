/*
 * Declares paged syncing of blocked users: a first page, then following pages.
 */
package f.a.e.blocking

import io.reactivex.rxjava3.core.Completable

interface BlockingUsersSync {
    fun syncFirstBlockingUsers(limit: Int): Completable
    fun syncNextBlockingUsers(limit: Int): Completable
}
