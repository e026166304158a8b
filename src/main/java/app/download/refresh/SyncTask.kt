/*
 * Contract for a sync job that is run by calling the object and returns a Completable.
 */
package app.download.refresh

import io.reactivex.rxjava3.core.Completable

internal interface SyncTask {
    operator fun invoke(): Completable
}
