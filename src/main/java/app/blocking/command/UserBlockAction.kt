/*
 * Declares an operation that blocks the user with the given ID.
 */
package app.blocking.command

import io.reactivex.rxjava3.core.Completable

interface UserBlockAction {
    
    fun blockUser(userId: String): Completable
}
