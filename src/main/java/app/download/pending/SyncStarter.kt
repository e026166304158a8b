/*
 * Abstracts starting a sync, with completion or failure reported through a Completable.
 */
package app.download.pending

import io.reactivex.rxjava3.core.Completable

interface SyncStarter {
    fun start(): Completable
}
