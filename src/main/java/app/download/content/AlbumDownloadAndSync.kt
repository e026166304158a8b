/*
 * Downloads every album that the local store lists as not downloaded. After the account, network
 * and storage checks, it reads the album IDs inside a Realm block. It then syncs each album and
 * updates its tracks one after another, turns each into an album DownloadRequest, and passes these
 * to downloadAll in batches.
 */
package app.download.content

import album.AlbumSync
import app.data.realm.RealmUtil
import app.core.data.download.DownloadContentControllerCommand
import app.core.data.download.DownloadRequest
import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.NetworkRestrictionCheck
import f.a.e.offline.NotDownloadedAlbumsSource
import f.a.e.offline.OfflineAlbumSync
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class AlbumDownloadAndSync(
    private val realmUtil: RealmUtil,
    private val notDownloadedAlbumQuery: NotDownloadedAlbumsSource,
    private val albumDetailCommand: AlbumSync,
    private val notDownloadedAlbumCommand: OfflineAlbumSync,
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck
) : AlbumDownloadAction {
    override fun invoke(): Completable {
        // The account check here takes only the album type, with no album ID, and subscribeOn
        // places the subscription on the io scheduler.
        return checkAccountForDownloadDelegate(DownloadContentType.ALBUM)
            .subscribeOn(Schedulers.io())
            .andLazy { checkWifiSettingForDownloadDelegate() }
            .andLazy { checkDownloadStorageAvailableDelegate() }
            .andLazy {
                // Only the contentId strings leave the Realm block, so the later steps work on a
                // plain list of IDs.
                val ids = realmUtil.withRealmBlock {
                    notDownloadedAlbumQuery.getNotDownloadedAlbums().map { it.contentId }
                }
                when {
                    // With no pending albums, nothing is synced or downloaded. Otherwise
                    // concatMapSingle handles albums strictly in order, and buffer(100) groups
                    // their requests. For example, 250 albums give downloadAll calls of 100, 100
                    // and 50, each starting after the previous one completes, and the last partial
                    // batch is sent when the ID list ends.
                    ids.isEmpty() -> Completable.complete()
                    // Requests are buffered so pending downloads are added regularly
                    // instead of only after every album has been synced.
                    else -> Observable.fromIterable(ids)
                        .concatMapSingle { albumId ->
                            albumDetailCommand.syncByIdIfNeeded(albumId)
                                .andLazy { notDownloadedAlbumCommand.updateAlbumTracks(albumId) }
                                .toSingle { DownloadRequest(albumId, DownloadContentType.ALBUM) }
                        }
                        .buffer(100)
                        .concatMapCompletable { downloadContentControllerCommand.downloadAll(it) }
                }
            }
    }
}
