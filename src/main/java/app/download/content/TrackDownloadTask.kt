/*
 * Queues downloads for every not yet downloaded track. The checks run first, chained through
 * andLazy in this order: the account check for TRACK, the network setting check, then the storage
 * check. After them, the track content ids are read through RealmUtil and sent to the download
 * controller in one batch of TRACK requests.
 */
package app.download.content

import app.data.realm.RealmUtil
import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.NetworkRestrictionCheck
import f.a.e.offline.NotDownloadedTracksSource
import app.core.data.download.DownloadContentControllerCommand
import app.core.data.download.DownloadRequest
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class TrackDownloadTask(
    private val realmUtil: RealmUtil,
    private val notDownloadedTrackQuery: NotDownloadedTracksSource,
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck,
) : TrackDownload {

    /**
     * Subscription starts on the io scheduler, so the account check does not begin on the caller's
     * thread. The store is read only after all three checks in the chain.
     */
    override operator fun invoke(): Completable {
        return checkAccountForDownloadDelegate(DownloadContentType.TRACK)
            .subscribeOn(Schedulers.io())
            .andLazy { checkWifiSettingForDownloadDelegate() }
            .andLazy { checkDownloadStorageAvailableDelegate() }
            .andLazy {
                // The content ids are taken inside withRealm, so only plain strings are used after
                // the block returns.
                val trackIds = realmUtil.withRealm {
                    notDownloadedTrackQuery.getTracks().map { it.contentId }
                }
                // When no track is missing, the controller is not called and the chain just
                // completes.
                if (trackIds.isEmpty()) {
                    Completable.complete()
                } else {
                    // Each content id becomes one TRACK request in a single downloadAll call. For
                    // example, 10 missing tracks give one call with 10 requests.
                    downloadContentControllerCommand.downloadAll(
                        trackIds.map { id ->
                            DownloadRequest(
                                id,
                                DownloadContentType.TRACK
                            )
                        })
                }
            }
    }
}
