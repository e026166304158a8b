/*
 * Loads one preview track by building a bare MediaTrack for the id and syncing it through
 * SyncMediaTracksDelegate. The sync runs on the io scheduler, starts only at subscription, and its
 * first resulting track, if any, is emitted as a Maybe.
 */
package app.playback.queue.sync

import app.media.queue.sync.SyncMediaTracksDelegate
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCondition
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

class SyncedPreviewTrackLoader(
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate
) : PreviewTrackLoader {

    override fun loadTrack(trackId: String, isHighlightOnly: Boolean, index: Int, logId: LogId?): Maybe<MediaTrack> {
        // defer builds the track and starts the sync again for each subscription.
        return Single.defer { syncPreviewTrack(trackId, index, logId, isHighlightOnly) }
            .subscribeOn(Schedulers.io())
            .flatMapMaybe { tracks -> tracks.toFirstTrack() }
    }

    private fun syncPreviewTrack(
        trackId: String,
        index: Int,
        logId: LogId?,
        isHighlightOnly: Boolean
    ): Single<List<MediaTrack>> {
        // Preview tracks carry no playlist id, and index and logId pass through as given.
        val mediaTrack = MediaTrack(
            trackId = trackId,
            index = index,
            mediaPlaylistId = null,
            mediaPlaylistType = MediaPlaylistType.Preview,
            interactionLogId = logId
        )
        // The delegate calls this lambda with a track and an audio type config, and
        // isHighlightOnly selects the highlight-only condition.
        return syncMediaTracksDelegate.syncMediaTracksWithCondition(listOf(mediaTrack)) { track, audioTypeConfig ->
            if (isHighlightOnly) {
                MediaTrackCondition.createHighlightOnlyByTrack(track, audioTypeConfig)
            } else {
                MediaTrackCondition.createByTrack(track, audioTypeConfig)
            }
        }
    }

    companion object {

        private fun List<MediaTrack>.toFirstTrack(): Maybe<MediaTrack> {
            return Maybe.fromCallable(Callable { firstTrackOf(this) })
        }

        private fun firstTrackOf(
            initialTracks: List<MediaTrack>
        ): MediaTrack? {
            // An empty list gives null here, so the Maybe completes without a value.
            return initialTracks.firstOrNull()
        }
    }
}
