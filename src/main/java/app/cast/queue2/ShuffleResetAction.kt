/*
 * Rebuilds the queue so that it holds only the current track. It reads the queue once and wraps
 * the current track in a copy of the current playlist. It then reads the shuffle mode once and
 * restores the queue state from that single playlist.
 */
package app.cast.queue2

import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import app.player.PlayerObservables
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylist
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class ShuffleResetAction(
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaQueueCommand: MediaQueueOperations
) : ShuffleResetSource {

    override fun invoke(): Completable =
        mediaQueueQuery.getMediaQueue().firstElement()
            .flatMap { queue -> Maybe.fromCallable<MediaPlaylist> {

                // The index is reset to 0 because this track becomes the only entry of the rebuilt
                // playlist, and its id alone forms the original order.
                val track = queue.currentMediaTrack?.copy(index = 0)

                track
                    ?.let {
                        // If the current track or the current playlist is null, the callable
                        // returns null. The Maybe then completes empty, and the returned
                        // Completable completes without touching the queue.
                        val currentPlaylist = queue.currentMediaPlaylist
                        currentPlaylist?.copy(
                            mediaTracks = listOf(track),
                            originalMediaTrackOrder = listOf(track.id)
                        )
                    }
            } }
            .flatMapCompletable { playlist ->
                mediaPlayerQuery.observeShuffleMode()
                    .first(ShuffleMode.NONE)
                    .flatMapCompletable { mode ->

                        playlist.let {
                            // The queue is restored with the one playlist active from its start,
                            // with no paging and the shuffle mode just read. If the shuffle stream
                            // ends without a value, first supplies NONE.
                            mediaQueueCommand.restoreQueueState(
                                playlists = listOf(playlist),
                                activeIndex = 0,
                                position = 0,
                                paging = null,
                                shuffleMode = mode
                            )
                        }
                    }
            }
}
