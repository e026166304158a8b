/*
 * Declares an operation that unblocks the user with the given ID.
 */
package app.blocking.command

import io.reactivex.rxjava3.core.Completable

interface UserUnblockAction {
    
    fun unblockUser(userId: String): Completable
}
