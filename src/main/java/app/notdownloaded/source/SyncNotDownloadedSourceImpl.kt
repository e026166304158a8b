/*
 * Subscribes to OfflineSync.syncOffline and then, only after it completes, to
 * OfflinePlaylistSync.syncMyPlaylists; an error in the first step ends the chain, so the playlist
 * sync never starts.
 */
package app.notdownloaded.source

import f.a.e.offline.OfflinePlaylistSync
import f.a.e.offline.OfflineSync
import io.reactivex.rxjava3.core.Completable

internal class SyncNotDownloadedSourceImpl(
    private val notDownloadedsCommand: OfflineSync,
    private val notDownloadedPlayistCommand: OfflinePlaylistSync
) : SyncNotDownloadedSource {

    override fun invoke(): Completable =
        notDownloadedsCommand
            .syncOffline()
            .andThen(notDownloadedPlayistCommand.syncMyPlaylists())
}
