/*
 * Contract for recording a finished track download as a deferred Completable.
 */
package app.download.query

import io.reactivex.rxjava3.core.Completable

interface DownloadedTrackSaver {
    fun saveTrack(trackId: String, downloadedAt: Long): Completable
}
