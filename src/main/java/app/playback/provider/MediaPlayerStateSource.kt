/*
 * Implements PlayerStateSource by subscribing to PlayerObservables.observePlayerStates() and
 * projecting each PlayerStates emission to its normal-player state.
 */
package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.PlayerState
import io.reactivex.rxjava3.core.Flowable

class MediaPlayerStateSource(
    private val mediaPlayerQuery: PlayerObservables
) : PlayerStateSource {

    override fun invoke(): Flowable<PlayerState> {
        return mediaPlayerQuery
            .observePlayerStates()
            .map {
                // This value is emitted whatever activeType currently is.
                it.normalState
            }
    }
}
