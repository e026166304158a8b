package app.playback.restriction.delegate

import app.core.data.subscription.model.SubscriptionStatus
import app.plan.restriction.events.PlaybackDownloadedEventSupplier
import app.player.queue.provider.CurrentMediaTrackProvider
import app.subscription.status.SubscriptionStatusSource
import fm.awa.common.rx.andLazyFlowable
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class PlaybackDownloadedContentDelegate(
    private val observePlayingMediaTrack: CurrentMediaTrackProvider,
    private val notifyRestrictedToPlaybackDownloadedContent: PlaybackDownloadedEventSupplier,
    private val observeSubscriptionStatus: SubscriptionStatusSource
) : CheckPlaybackDownloadedContent {

    override fun invoke(): Flowable<Unit> {
        // Re-judged whenever the plan or the synced current track changes; only restricted pairs
        // trigger the notification.
        return Flowable.combineLatest(
            observeSubscriptionPlanChanged(),
            observeCurrentMediaTrackSynced(),
            BiFunction<SubscriptionStatus, MediaTrack, Boolean> { subscription, mediaTrack ->
                subscription.isRestrictedForTrack(mediaTrack)
            }
        )
            .filter { it }
            .flatMap {
                notifyRestrictedToPlaybackDownloadedContent().andLazyFlowable { Flowable.just(Unit) }
            }
    }

    private fun observeCurrentMediaTrackSynced(): Flowable<MediaTrack> {
        // Unsynced tracks are dropped, so nothing is judged until the current track is synced.
        return observePlayingMediaTrack()
            .distinctUntilChanged()
            .filter { it.isSynced }
    }

    private fun observeSubscriptionPlanChanged(): Flowable<SubscriptionStatus> {
        // Status updates that keep the same plan are not re-checked.
        return observeSubscriptionStatus()
            .distinctUntilChanged { old, new -> old.isSamePlanAs(new) }
    }

    private fun SubscriptionStatus.isRestrictedForTrack(mediaTrack: MediaTrack): Boolean {
        // Only offline content can be restricted.
        if (!mediaTrack.mediaPlaylistType.isOfflineContent) {
            return false
        }
        return when (status()) {
            // Free plans may not play offline content at all.
            Status.FREE -> true
            Status.STANDARD -> false
            // Restricted only for enabled tracks without standard authority for the plan's artist
            // ids.
            Status.ARTIST_PLAN ->
                mediaTrack.isEnabled() && !mediaTrack.hasStandardAuthorityForArtistPlan(artistPlanArtistIds())
        }
    }
}
