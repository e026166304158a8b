/*
 * Declares a sync step that takes no arguments and returns a Completable.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

internal interface SyncTask {
    operator fun invoke(): Completable
}
