/*
 * Declares asynchronous reads of all download tracks and of the track ids selected by an expiry
 * threshold in seconds.
 */
package app.download.service

import app.download.model.DownloadTrack
import io.reactivex.rxjava3.core.Single

interface DownloadTrackQuery {
    fun getAllTracks(): Single<List<DownloadTrack>>
    fun getExpiredTrackIds(expiresThresholdSeconds: Long): Single<List<String>>
}
