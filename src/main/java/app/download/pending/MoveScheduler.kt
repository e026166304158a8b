/*
 * Declares one operation that moves download files, returned as a Completable.
 */
package app.download.pending

import io.reactivex.rxjava3.core.Completable

interface MoveScheduler {

    fun moveDownloadFiles(): Completable
}
