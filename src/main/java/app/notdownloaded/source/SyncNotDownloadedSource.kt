/*
 * Contract for a no-argument Completable that runs a sync.
 */
package app.notdownloaded.source

import io.reactivex.rxjava3.core.Completable

interface SyncNotDownloadedSource {

    operator fun invoke(): Completable

}
