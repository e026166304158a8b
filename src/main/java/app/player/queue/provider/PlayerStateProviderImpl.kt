/*
 * Exposes the player's state stream as it is, so subscribers get exactly what observePlayerStates
 * emits.
 */
package app.player.queue.provider

import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import io.reactivex.rxjava3.core.Flowable

class PlayerStateProviderImpl(private val mediaPlayerQuery: PlayerObservables) : PlayerStateProvider {
  override fun invoke(): Flowable<PlayerStates> {
    return mediaPlayerQuery.observePlayerStates()
  }
}
