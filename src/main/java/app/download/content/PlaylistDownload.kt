/*
 * Contract for a no-argument download action returning a Completable; PlaylistDownloadTask
 * implements it.
 */
package app.download.content

import io.reactivex.rxjava3.core.Completable

interface PlaylistDownload {
    operator fun invoke(): Completable
}
