/*
 * Declares Completable operations that rebuild the pending-download stat and lower its total track
 * count.
 */
package app.download.service

import io.reactivex.rxjava3.core.Completable

interface PendingDownloadStatWriter {
    fun saveStat(): Completable
    fun decreaseTotalTrackCount(count: Long) : Completable
}
