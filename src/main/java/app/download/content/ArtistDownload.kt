/*
 * Downloads the not-downloaded tracks of one artist as separate track downloads. After the
 * account, network and storage checks, it reads the artist's pending track IDs inside a Realm
 * block and requests each download in sequence.
 */
package app.download.content

import app.data.realm.RealmUtil
import app.core.data.download.DownloadContentControllerCommand
import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.NetworkRestrictionCheck
import f.a.e.offline.NotDownloadedArtistStore
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistDownload(
    private val realmUtil: RealmUtil,
    private val notDownloadedArtistQuery: NotDownloadedArtistStore,
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate,
    private val checkWifiSettingForDownloadDelegate: NetworkRestrictionCheck,
    private val checkDownloadStorageAvailableDelegate: DownloadStorageCheck
) : ArtistDownloadAction {

    override fun downloadArtist(artistId: String): Completable {
        // The account check uses the track type with no ID, matching the track downloads requested
        // below.
        return checkAccountForDownloadDelegate(DownloadContentType.TRACK)
            .subscribeOn(Schedulers.io())
            .andLazy { checkWifiSettingForDownloadDelegate() }
            .andLazy { checkDownloadStorageAvailableDelegate() }
            .andLazy {
                val trackIds = realmUtil.withRealmBlock {
                    // firstOrNull takes the first result for the artist. If there is none, or its
                    // tracks are null, the list is empty and the chain completes at once.
                    notDownloadedArtistQuery.observeByArtistId(artistId).firstOrNull()?.tracks?.map { it.contentId } ?: listOf()
                }
                when {
                    // concatMapCompletable issues one track download at a time: for three IDs, the
                    // second starts only after the first completes, and an error stops the rest.
                    trackIds.isEmpty() -> Completable.complete()
                    else -> Observable.fromIterable(trackIds)
                        .concatMapCompletable { downloadContentControllerCommand.download(it, DownloadContentType.TRACK) }
                }
            }
    }
}
