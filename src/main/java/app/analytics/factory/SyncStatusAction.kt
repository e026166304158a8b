/*
 * Declares one invokable operation for a status sync, returning a Completable.
 */
package app.analytics.factory

import io.reactivex.rxjava3.core.Completable

interface SyncStatusAction {
    
    operator fun invoke(): Completable
}
