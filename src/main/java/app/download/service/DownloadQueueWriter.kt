/*
 * Declares write operations on the download queue keyed by track id, each reported through an
 * RxJava Completable.
 */
package app.download.service

import io.reactivex.rxjava3.core.Completable

interface DownloadQueueWriter {
    fun setRetryEnabled(trackId: String, enabled: Boolean): Completable

    fun enqueueWithSize(trackId: String, quality: String, priority: Long, enqueuedAt: Long): Completable

    /**
     * Takes the current time in seconds along with the ids, unlike deleteByIds.
     */
    fun deleteTasks(trackIds: List<String>, currentTimeSec: Long): Completable

    fun deleteByIds(trackIds: List<String>): Completable

    fun cancelAll(): Completable
}
