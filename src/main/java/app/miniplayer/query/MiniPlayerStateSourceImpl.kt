package app.miniplayer.query

import app.media.queue.MediaQueueObservables
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.mini_player.dto.MiniPlayerState
import g.a.u.b.j_2

internal class MiniPlayerStateSourceImpl(
    private val mediaQueueQuery: MediaQueueObservables
) : MiniPlayerStateSource {

    /**
     * Maps each queue to a state; MiniPlayerState(false) is the no-content value given to A.
     */
    override fun invoke(): j_2<MiniPlayerState> =
        mediaQueueQuery.observe()
            .r0(::toMiniPlayerState)
            .A(MiniPlayerState(false))

    /**
     * Only queue emptiness matters: non-empty gives true, empty gives false.
     */
    private fun toMiniPlayerState(mediaQueue: MediaQueue) =
        MiniPlayerState(mediaQueue.isNotEmpty)
}
