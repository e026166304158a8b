/*
 * Declares how a download is enqueued by id, returning a Completable; one variant also takes a
 * name, a track count and a retry flag.
 */
package app.download.service

import io.reactivex.rxjava3.core.Completable

interface DownloadEnqueuer2 {
    fun enqueueWithParams(id: String, name: String, trackCount: Int, isErrorRetry: Boolean): Completable
    fun enqueue(id: String, isRetry: Boolean, delay: Long): Completable
}
