/*
 * Queues downloads for every not yet downloaded artist track. The checks run first, chained
 * through andLazy in this order: the account check for TRACK, the network setting check, then the
 * storage check. After them, the track ids are read through RealmUtil and sent to the controller
 * in one downloadAll call.
 */
package app.download.content

import app.data.realm.RealmUtil
import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.NetworkRestrictionCheck
import f.a.e.offline.NotDownloadedArtistStore
import app.core.data.download.DownloadContentControllerCommand
import app.core.data.download.DownloadRequest
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistTrackDownload(
    private val realmUtil: RealmUtil,
    private val notDownloadedArtistQuery: NotDownloadedArtistStore,
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck,
) : DownloadSyncAction {

    /**
     * Subscription starts on the io scheduler, so the account check does not begin on the caller's
     * thread.
     */
    override fun invoke(): Completable {
        return checkAccountForDownloadDelegate(DownloadContentType.TRACK)
            .subscribeOn(Schedulers.io())
            .andLazy { checkWifiSettingForDownloadDelegate() }
            .andLazy { checkDownloadStorageAvailableDelegate() }
            .andLazy {
                // Collects the not yet downloaded tracks of every artist into one list
                val trackIds = realmUtil.withRealm {
                    // Only plain id strings leave the withRealm block, and nothing removes
                    // duplicates. For example, artists with 2 and 3 missing tracks yield 5 TRACK
                    // requests.
                    notDownloadedArtistQuery
                        .observeAll()
                        .flatMap { artist -> artist.tracks.map { track -> track.contentId } }
                }
                // When there are no missing tracks, the controller is not called and the chain
                // simply completes.
                if (trackIds.isEmpty()) {
                    Completable.complete()
                } else {
                    // All requests go to the controller in one batch instead of one call per
                    // track.
                    downloadContentControllerCommand.downloadAll(trackIds.map { id -> DownloadRequest(id, DownloadContentType.TRACK) })
                }
            }
    }
}
