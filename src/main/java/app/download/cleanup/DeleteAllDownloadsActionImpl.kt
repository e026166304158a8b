/*
 * Wipes every download through one chain of steps in a fixed order. It deletes all stored content,
 * then reads the downloaded track, album and playlist ids and reports them as removed. After that
 * it resyncs the downloaded state and finally clears the offline tracks. The andLazy lambdas
 * supply each later step, so each step is written as a block that builds its Completable.
 */
package app.download.cleanup

import app.data.realm.RealmUtil
import app.download.query.DownloadSync
import app.download.query.DownloadedAlbumSearch
import app.download.query.DownloadedPlaylistQuery
import app.download.query.DownloadedTrackQuery
import app.download.service.DownloadDeleter
import app.download.service.OfflineRequestSender
import f.a.e.offline.OfflineSync
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DeleteAllDownloadsActionImpl(
    private val realmUtil: RealmUtil,
    private val downloadCommand: DownloadDeleter,
    private val downloadedCommand: DownloadSync,
    private val downloadedPlaylistQuery: DownloadedPlaylistQuery,
    private val downloadedAlbumQuery: DownloadedAlbumSearch,
    private val downloadedTrackQuery: DownloadedTrackQuery,
    private val unsentDownloadHistoryCommand: OfflineRequestSender,
    private val notDownloadedsCommand: OfflineSync,
) : DeleteAllDownloadsAction {

    override fun invoke(): Completable {
        return downloadCommand.deleteAll()
            .andLazy {
                // The three id lists are read inside a single withRealm block. The report
                // Completable built at the end of this lambda is its result and becomes the next
                // step of the chain.
                realmUtil.withRealm {
                    val trackIds = downloadedTrackQuery.getAllTracks().map {
                        it.id
                    }
                    val albumIds = downloadedAlbumQuery.listAllAlbums().map {
                        it.id
                    }
                    val playlistIds = downloadedPlaylistQuery.getAllPlaylists().map {
                        it.playlistKey
                    }

                    // Failures while reporting the deleted ids are ignored
                    unsentDownloadHistoryCommand.deleteOfflineItems(
                        trackIds = trackIds,
                        playlistIds = playlistIds,
                        albumIds = albumIds
                    )
                        .subscribeOn(Schedulers.io())
                        .onErrorComplete()
                }
            }
            .andLazy {
                downloadedCommand.syncAll()
            }
            .andLazy {
                notDownloadedsCommand.deleteAllOfflineTracks()
            }
    }
}
