/*
 * Declares one invokable operation for syncing blocked users.
 */
package app.blocking.command

import io.reactivex.rxjava3.core.Completable

interface BlockingUsersAction {
    
    operator fun invoke(): Completable
}
