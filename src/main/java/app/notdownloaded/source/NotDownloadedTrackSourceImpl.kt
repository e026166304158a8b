/*
 * Forwards the track id to OfflineSync.deleteOfflineTrack and returns its Completable unchanged,
 * with no retry or error handling.
 */
package app.notdownloaded.source

import f.a.e.offline.OfflineSync
import io.reactivex.rxjava3.core.Completable

internal class NotDownloadedTrackSourceImpl(
    private val notDownloadedsCommand: OfflineSync
) : NotDownloadedTrackSource {

    override fun forTrack(trackId: String): Completable = notDownloadedsCommand.deleteOfflineTrack(trackId)
}
