package app.playback.provider

import app.media.queue.MediaQueueObservables
import app.player.PlayerObservables
import app.playback.cause.HighlightPlaybackCause
import fm.awa.common.extension.orFalse
import fm.awa.data.media_player.dto.AudioTypeConfig
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.subscription.dto.Status
import io.reactivex.rxjava3.core.Flowable

// 再生する楽曲はハイライトの楽曲か否かを判定した際の根拠を取得するための Provider
class HighlightPlaybackCauseProviderImpl(
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaQueueQuery: MediaQueueObservables
) : HighlightPlaybackCauseProvider {

    override fun invoke(): Flowable<HighlightPlaybackCause> {
        return Flowable.combineLatest(
            mediaPlayerQuery.observeAudioType(),
            mediaQueueQuery.getMediaQueue(),
            { status: AudioTypeConfig, queue: MediaQueue -> toHighlightPlaybackCause(status, queue) }
        )
    }

    private fun toHighlightPlaybackCause(
        status: AudioTypeConfig,
        queue: MediaQueue
    ): HighlightPlaybackCause {
        // When the queue has no current track, the result is None with an empty id, whatever the
        // mode or status.
        val currentMediaTrack = queue.currentMediaTrack ?: return HighlightPlaybackCause.None("")

        return when {
            status.playbackMode == PlaybackMode.HIGHLIGHT -> {
                HighlightPlaybackCause.HighlightMode(mediaTrackId = currentMediaTrack.id)
            }
            else -> {
                when (status.status) {
                    Status.FREE -> {
                        HighlightPlaybackCause.RestrictFree(mediaTrackId = currentMediaTrack.id)
                    }
                    Status.STANDARD -> {
                        HighlightPlaybackCause.None(mediaTrackId = currentMediaTrack.id)
                    }
                    Status.ARTIST_PLAN -> {
                        // A null authority result counts as false. Example: with artistIds [a1], a
                        // track by a2 without standard authority gives RestrictArtistPlan with
                        // artistIncluded false, while a track by a1 gives true.
                        if (currentMediaTrack.hasStandardAuthorityForArtistPlan(status.artistIds).orFalse()) {
                            HighlightPlaybackCause.None(mediaTrackId = currentMediaTrack.id)
                        } else {
                            HighlightPlaybackCause.RestrictArtistPlan(
                                mediaTrackId = currentMediaTrack.id,
                                artistIncluded = status.artistIds.contains(currentMediaTrack.artistId)
                            )
                        }
                    }
                }
            }
        }
    }
}
