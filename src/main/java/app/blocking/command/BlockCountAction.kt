/*
 * Declares one invokable operation for block-count work, returning a Completable.
 */
package app.blocking.command

import io.reactivex.rxjava3.core.Completable

interface BlockCountAction {
    
    operator fun invoke(): Completable
}
