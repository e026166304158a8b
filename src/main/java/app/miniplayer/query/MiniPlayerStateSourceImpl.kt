/*
 * Derives mini player state from the media queue stream, mapping each queue to a state flagged by
 * whether it is non-empty.
 */
package app.miniplayer.query

import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.core.Flowable

internal class MiniPlayerStateSourceImpl(
    private val mediaQueueQuery: MediaQueueObservables
) : MiniPlayerStateSource {

    override fun invoke(): Flowable<MiniPlayerState> =
        mediaQueueQuery.getMediaQueue()
            .map(::toMiniPlayerState)
            .defaultIfEmpty(MiniPlayerState(false))

    private fun toMiniPlayerState(mediaQueue: MediaQueue) =
        MiniPlayerState(mediaQueue.isNotEmpty)
}
