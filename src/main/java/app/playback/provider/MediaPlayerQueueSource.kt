package app.playback.provider

import app.media.queue.MediaQueueObservables
import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import app.room.QuaraTiaProvider
import fm.awa.data.media_player.dto.PlayerQueue
import io.reactivex.rxjava3.core.Flowable

class MediaPlayerQueueSource(
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaQueueQuery: MediaQueueObservables,
    private val quaraTiaQuery: QuaraTiaProvider
) : PlayerQueueSource {

    /**
     * Each PlayerStates emission subscribes to the queue of the type active at that moment;
     * switchMap cancels the earlier inner subscription, so only the current queue is emitted.
     */
    override fun invoke(): Flowable<PlayerQueue> {
        return mediaPlayerQuery
            .observePlayerStates()
            .switchMap { states ->
                when (states.activeType) {
                    PlayerStates.ActiveType.NORMAL -> mediaQueueQuery.getMediaQueue()
                    PlayerStates.ActiveType.ROOM -> quaraTiaQuery.observeQuaraTia()
                }
            }
    }
}
