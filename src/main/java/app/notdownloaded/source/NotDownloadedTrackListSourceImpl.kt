/*
 * Invoking returns OfflineSync.deleteAllOfflineTracks as is; NotDownloadedTracksSourceImpl calls
 * deleteAllOfflineData instead.
 */
package app.notdownloaded.source

import f.a.e.offline.OfflineSync
import io.reactivex.rxjava3.core.Completable

internal class NotDownloadedTrackListSourceImpl(
    private val notDownloadedsCommand: OfflineSync
): NotDownloadedTrackListSource {

    override fun invoke(): Completable = notDownloadedsCommand.deleteAllOfflineTracks()

}
