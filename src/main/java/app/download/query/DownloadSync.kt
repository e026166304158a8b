/*
 * Contract for rebuilding the downloaded-content records, either fully or as a track-only update.
 */
package app.download.query

import io.reactivex.rxjava3.core.Completable

public interface DownloadSync {

    public fun syncAll(): Completable

    public fun syncTrackUpdates(): Completable
}
