/*
 * Declares the contract for queuing a track for download, each request answered by a Completable.
 */
package app.download.service

import io.reactivex.rxjava3.core.Completable

interface DownloadEnqueuer {
    fun enqueue(trackId: String, priority: Long): Completable

    fun enqueueWithType(trackId: String, qualityType: String, enqueuedAt: Int): Completable
}
