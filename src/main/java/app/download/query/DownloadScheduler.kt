/*
 * Contract for scheduling a track download, with a unit-download flag and an expiry time, and for
 * cancelling it by track id.
 */
package app.download.query

import io.reactivex.rxjava3.core.Completable

public interface DownloadScheduler {

    public fun scheduleDownload(
        trackId: String,
        isUnitDownload: Boolean,
        expiresAt: Long
    ): Completable

    public fun cancelDownload(trackId: String): Completable
}
