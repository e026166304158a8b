/*
 * Invoking returns OfflineSync.deleteAllOfflineData, not the deleteAllOfflineTracks used by
 * NotDownloadedTrackListSourceImpl, and passes its errors through.
 */
package app.notdownloaded.source

import f.a.e.offline.OfflineSync
import io.reactivex.rxjava3.core.Completable

internal class NotDownloadedTracksSourceImpl(
    private val notDownloadedsCommand: OfflineSync
): NotDownloadedTracksSource {

    override fun invoke(): Completable = notDownloadedsCommand.deleteAllOfflineData()

}
