/*
 * Contract for publishing playback positions and observing them as a stream.
 */
package app.playermode.store

import fm.awa.data.media_player.dto.PlaybackPosition
import io.reactivex.rxjava3.core.Flowable

interface PlaybackPositionRepository {
    fun save(position: PlaybackPosition)
    fun observe(): Flowable<PlaybackPosition>
}
