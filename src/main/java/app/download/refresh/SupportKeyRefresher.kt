/*
 * Refreshes the support keys of downloaded tracks that expire within seven days. It reads the
 * current subscription once on the IO scheduler and narrows the expiring track IDs to those the
 * plan covers. It then passes those IDs, with a new expiry, to the queue writer's deleteTasks. On
 * a not-found API error it deletes those tracks locally and syncs track updates. Afterwards it
 * records the sync time and clears the secondary flag.
 */
package app.download.refresh

import app.Clock
import app.download.service.DownloadDeleter
import app.download.service.DownloadQueueWriter
import app.download.service.DownloadSyncRequester
import app.download.service.DownloadTrackQuery
import app.download.query.DownloadSync
import app.download.query.DownloadedTrackQuery
import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription
import app.core.download.rx.usecase.refresh.delegate.DownloadTrackDelegate
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.ApiException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import java.util.concurrent.TimeUnit

class SupportKeyRefresher constructor(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val downloadedTrackQuery: DownloadedTrackQuery,
    private val downloadTrackQuery: DownloadTrackQuery,
    private val downloadTrackCommand: DownloadQueueWriter,
    private val downloadStateCommand: DownloadSyncRequester,
    private val downloadCommand: DownloadDeleter,
    private val downloadedCommand: DownloadSync,
) : SupportKeyAction {

    companion object {
        /**
         * Look-ahead window in seconds: 7 days is 604,800, so any track expiring up to a week from
         * now counts as due.
         */
        private val expiresAtThreshold: Long = TimeUnit.DAYS.toSeconds(7)
    }

    /**
     * Only the first subscription status is used; if the stream ends before emitting one, the
     * returned Completable fails with NoSuchElementException.
     */
    override fun invoke(): Completable {
        return subscriptionStatusQuery.observeStatus()
            .firstOrError()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .flatMapCompletable { subscription ->
                val now = clock.seconds()
                // One timestamp is shared by the cutoff, the new expiry and the recorded sync
                // time; for example, now 1,000,000 gives a cutoff of 1,604,800. If the list is
                // empty after filtering, the refresh step is skipped.
                downloadTrackQuery.getExpiredTrackIds(now + expiresAtThreshold)
                    .map { refreshTrackIds -> filterRefreshableTrackIds(subscription, refreshTrackIds) }
                    .filter { refreshTrackIds -> refreshTrackIds.isNotEmpty() }
                    .flatMapCompletable { refreshTrackIds -> refreshSupportKeys(now, refreshTrackIds) }
                    .andLazy { downloadStateCommand.setSyncTime(now) }
                    .andLazy { downloadStateCommand.setSecondaryFlag(false) }
            }
    }

    /**
     * Standard subscriptions keep every expiring ID. Other subscriptions keep only the IDs of
     * downloaded tracks whose artist is in the subscription codes; for example, expiring IDs [a,
     * b] where only a's artist is listed gives [a].
     */
    private fun filterRefreshableTrackIds(
        subscription: Subscription,
        refreshTrackIds: List<String>
    ): List<String> {
        if (!subscription.isStandard) {
            // Keep only downloaded tracks the artist plan grants standard authority for
            val trackIds = realmUtil.withRealm query@{
                val codes = subscription.codes
                val downloadTracks = downloadedTrackQuery.getAllTracks()
                // Downloaded entries with no attached track are skipped, so their IDs can never
                // pass the filter below.
                val playbackTracks = downloadTracks.mapNotNull { downLoadTrack ->
                    downLoadTrack.track
                }
                val followingTracks = playbackTracks.filter { track -> track.isArtistInList(codes) }
                val followingTrackIds = followingTracks.map { followingTrack -> followingTrack.id }
                // The order of the incoming refresh IDs is kept, and any ID missing from the
                // downloaded tracks is dropped.
                return@query refreshTrackIds.filter { refreshTrackId -> followingTrackIds.contains(refreshTrackId) }
            }
            return trackIds
        } else {
            return refreshTrackIds
        }
    }

    /**
     * Sends the IDs to deleteTasks with a new expiry of now plus DownloadTrackDelegate.EXPIRES_AT.
     * Only an ApiException that reports not found is recovered from. A non-API error casts to
     * null, and it, like every other error, is passed on unchanged.
     */
    private fun refreshSupportKeys(
        now: Long,
        refreshTrackIds: List<String>
    ): Completable {
        return downloadTrackCommand.deleteTasks(
            refreshTrackIds,
            now + DownloadTrackDelegate.EXPIRES_AT
        ).onErrorResumeNext { error ->
            fun handleRefreshError(throwable: Throwable): CompletableSource {
                val apiException = throwable as? ApiException
                // On 404 the tracks are no longer published on the server, so delete them locally
                return apiException?.takeIf { it.isNotFound }?.let { exception ->
                    downloadCommand
                        .deleteTracksByIds(refreshTrackIds)
                        .andLazy { downloadedCommand.syncTrackUpdates() }
                } ?: Completable.error(throwable)
            }
            return@onErrorResumeNext handleRefreshError(error)
        }
    }
}
