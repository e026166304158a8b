/*
 * Contract for a no-argument download action returning a Completable; TrackDownloadTask implements
 * it.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface TrackDownload {
    operator fun invoke(): Completable
}
