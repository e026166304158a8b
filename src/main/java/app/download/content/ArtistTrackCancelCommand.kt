/*
 * Cancels the pending track downloads of one artist. When subscribed, it reads the artist's not
 * yet downloaded tracks from the store through RealmUtil. It then merges one TRACK cancel per
 * track into a single Completable, which runs on the io scheduler.
 */
package app.download.content

import app.data.realm.RealmUtil
import f.a.e.offline.NotDownloadedArtistStore
import app.core.data.download.DownloadContentControllerCommand
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ArtistTrackCancelCommand(
    private val realmUtil: RealmUtil,
    private val notDownloadedArtistQuery: NotDownloadedArtistStore,
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
) : CancelById {

    override fun cancel(artistId: String): Completable {
        // Because of defer, the store is read at each subscription, on the io thread, rather than
        // when cancel is called.
        return Completable.defer {
            val trackIds = realmUtil.withRealm {
                notDownloadedArtistQuery
                    .observeByArtistId(artistId)
                    .firstOrNull()
                    ?.tracks
                    ?.map { it.contentId }
                    .orEmpty()
            }
            // An artist with no stored entry or no tracks gives an empty list, so the Completable
            // completes at once.
            if (trackIds.isEmpty()) {
                Completable.complete()
            } else {
                // The cancels run together, and merge fails with the first error it gets. For
                // example, three tracks give three cancels, and all three must complete.
                Completable.merge(
                    trackIds.map { downloadContentControllerCommand.cancel(it, DownloadContentType.TRACK) },
                )
            }
        }.subscribeOn(Schedulers.io())
    }
}
