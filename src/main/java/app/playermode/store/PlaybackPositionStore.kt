/*
 * Keeps the playback position in memory: save pushes each value into a processor that replays the
 * latest one, and observe streams from it.
 */
package app.playermode.store

import fm.awa.data.media_player.dto.PlaybackPosition
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.FlowableProcessor

internal class PlaybackPositionStore : PlaybackPositionRepository {
    /**
     * Starts at position 0, so a new subscriber gets a value at once; it is serialized so save may
     * be called from several threads.
     */
    private val positionProcessor: FlowableProcessor<PlaybackPosition> = BehaviorProcessor.createDefault(PlaybackPosition(0L)).toSerialized()

    override fun save(position: PlaybackPosition) {
        positionProcessor.onNext(position)
    }

    override fun observe(): Flowable<PlaybackPosition> {
        // A slow subscriber skips to the newest position instead of buffering every update.
        return positionProcessor.onBackpressureLatest()
    }
}
