/*
 * Turns the media queue and player state streams into a stream of MediaPlayingState snapshots. The
 * player stream is reduced to a playing flag and combined with the latest queue, whose current
 * track fills in the snapshot. When there is no current track, the idle state is emitted instead.
 * invoke emits one idle state before the combined stream, so subscribers get a value at once.
 */
package app.resources.mediaplayer.queue

import app.media.queue.MediaQueueObservables
import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import fm.awa.data.media_queue.dto.MediaPlayingState
import io.reactivex.rxjava3.core.Flowable

class MediaPlayingStateProvider (
    val mediaQueueQuery: MediaQueueObservables,
    val mediaPlayerQuery: PlayerObservables
) : MediaPlayingStateSource {
    /**
     * Idle snapshot with no playlist, type or track, index 0 and not playing; it is used as the
     * first emission and whenever the queue has no current track.
     */
    private fun initialState() = MediaPlayingState(
        mediaPlaylistId = null,
        mediaPlaylistType = null,
        trackId = null,
        trackIndex = 0,
        isPlaying = false
    )

    private fun observeIsPlayerPlaying(): Flowable<Boolean> {
        return mediaPlayerQuery.observePlayerStates()
            .map {
                // Playing is true only in the NORMAL active type, so any other active type reports
                // false even when its current state is playing.
                it.activeType == PlayerStates.ActiveType.NORMAL && it.currentState.isPlaying
            }
    }

    private fun observeMediaPlayingState(): Flowable<MediaPlayingState> {
        // combineLatest emits nothing until both streams have emitted once, then emits again
        // whenever either stream changes; for example, a track at index 3 while the player is
        // NORMAL and playing gives trackIndex 3 with isPlaying true.
        return Flowable.combineLatest(
            mediaQueueQuery.getMediaQueue(),
            observeIsPlayerPlaying()
        ) { queue, isPlaying ->
            val currentMediaTrack = queue.currentMediaTrack ?: return@combineLatest initialState()
            MediaPlayingState(
                mediaPlaylistId = currentMediaTrack.mediaPlaylistId,
                // The playlist type is only reported when the track belongs to a playlist
                mediaPlaylistType = when (currentMediaTrack.mediaPlaylistId) {
                    null -> null
                    else -> currentMediaTrack.mediaPlaylistType
                },
                trackId = currentMediaTrack.trackId,
                trackIndex = currentMediaTrack.index,
                isPlaying = isPlaying
            )
        }
    }

    override fun invoke(): Flowable<MediaPlayingState> {
        // The idle value here covers the wait before combineLatest first emits, which cannot
        // happen until both source streams have produced a value.
        return Flowable.just(initialState())
            .concatWith(observeMediaPlayingState())
    }
}
