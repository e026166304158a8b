/*
 * Declares one invokable operation for syncing a further page of blocked users.
 */
package app.blocking.command

import io.reactivex.rxjava3.core.Completable

interface BlockingUsersPageAction {
    
    operator fun invoke(): Completable
}
