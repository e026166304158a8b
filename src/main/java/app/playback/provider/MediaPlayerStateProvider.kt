/*
 * Supplies PlayerStates by forwarding the player's observePlayerStates stream unchanged, adding no
 * mapping of its own.
 */
package app.playback.provider

import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import io.reactivex.rxjava3.core.Flowable

class MediaPlayerStateProvider(
    private val mediaPlayerQuery: PlayerObservables
) : PlayerStatesSource {
    override fun invoke(): Flowable<PlayerStates> = mediaPlayerQuery.observePlayerStates()
}
