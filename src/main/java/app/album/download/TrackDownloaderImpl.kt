/*
 * Downloads a single track once the subscription plan allows it. The permission check runs lazily
 * inside a Completable, then the shared delegate downloads the file, and finally retry is enabled
 * and an offline history entry is queued.
 */
package app.album.download

import app.Clock
import app.data.realm.RealmUtil
import app.download.service.DownloadQueueWriter
import app.download.service.OfflineRequestSender
import app.purchase.SubscriptionStatusSource
import app.track.TrackQuery
import fm.awa.common.rx.andLazy
import fm.awa.data.download.dto.DownloadContentType
import fm.awa.data.exception.RestrictedToArtistPlanUserException
import fm.awa.data.exception.RestrictedToFreeUserException
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Completable

class TrackDownloaderImpl(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val trackQuery: TrackQuery,
    private val downloadTrackDelegate: TrackDownloadDelegate,
    private val downloadTrackCommand: DownloadQueueWriter,
    private val unsentDownloadHistoryCommand: OfflineRequestSender,
) : TrackDownloader {

    override fun downloadContent(contentId: String): Completable {

        // A restriction error from the check ends the chain before the delegate is called.
        return checkDownloadPermission(contentId)
            .andLazy {
                // The track id is also passed as the content id, with the content type set to
                // TRACK.
                downloadTrackDelegate.downloadTrack(
                    trackId = contentId,
                    contentId = contentId,
                    contentType = DownloadContentType.TRACK
                )
            }.andLazy {
                // History failures are swallowed, but a setRetryEnabled error still fails the
                // download, since mergeArray ends on the first error.
                Completable.mergeArray(
                    downloadTrackCommand.setRetryEnabled(contentId, true),
                    unsentDownloadHistoryCommand.putOfflineTrack(contentId, clock.millis())
                        .onErrorComplete()
                )
            }
    }

    private fun checkDownloadPermission(contentId: String): Completable {
        return Completable.fromAction {
            validateDownloadTrack(contentId)
        }
    }

    private fun validateDownloadTrack(trackId: String) {
        realmUtil.withRealm {
            val subscriptionStatus = subscriptionStatusQuery.get().firstOrNull()
                ?: throw IllegalStateException("Not found SubscriptionStatus when download track.")
            // An unknown track skips every check, so the download goes ahead.
            val track = trackQuery.getTracks(trackId).firstOrNull() ?: return@withRealm
            if (subscriptionStatus.isFree) {
                throw RestrictedToFreeUserException(GalreRelEvent.Type.DOWNLOAD_TRACK)
            }
            // Artist plan users may only download tracks for which isArtistInList accepts the
            // plan's codes.
            if (subscriptionStatus.isArtistPlan &&
                track.isArtistInList(subscriptionStatus.codes).not()
            ) {
                throw RestrictedToArtistPlanUserException(GalreRelEvent.Type.DOWNLOAD_TRACK)
            }
        }
    }
}
