/*
 * Queues downloads for every not yet downloaded playlist. The checks run first, chained through
 * andLazy in this order: the account check for PLAYLIST, the network setting check, then the
 * storage check. After them, the playlist ids are read through RealmUtil and handed to the
 * download controller as one batch of PLAYLIST requests.
 */
package app.download.content

import app.data.realm.RealmUtil
import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.NetworkRestrictionCheck
import f.a.e.offline.NotDownloadedPlaylistsSource
import app.core.data.download.DownloadContentControllerCommand
import app.core.data.download.DownloadRequest
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PlaylistDownloadTask(
    private val realmUtil: RealmUtil,
    private val notDownloadedPlaylistQuery: NotDownloadedPlaylistsSource,
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck,
) : PlaylistDownload {

    /**
     * Subscription starts on the io scheduler, so the account check does not begin on the caller's
     * thread. The checks run in the listed order before the store is read.
     */
    override operator fun invoke(): Completable {
        return checkAccountForDownloadDelegate(DownloadContentType.PLAYLIST)
            .subscribeOn(Schedulers.io())
            .andLazy { checkWifiSettingForDownloadDelegate() }
            .andLazy { checkDownloadStorageAvailableDelegate() }
            .andLazy {
                // The ids are mapped to strings inside withRealm, so only plain values are used
                // after the block returns.
                val playlistIds = realmUtil.withRealm {
                    notDownloadedPlaylistQuery
                        .getPlaylists()
                        .map { playlist -> playlist.id }
                }
                // When no playlist is missing, the controller is not called and the chain just
                // completes.
                if (playlistIds.isEmpty()) {
                    Completable.complete()
                } else {
                    // Each id becomes one PLAYLIST request, all sent in a single downloadAll call.
                    // For example, 4 missing playlists give 4 requests in one call.
                    downloadContentControllerCommand.downloadAll(playlistIds.map { id ->
                        DownloadRequest(
                            id,
                            DownloadContentType.PLAYLIST
                        )
                    })
                }
            }
    }
}
