/*
 * Declares the contract for a stream of player states, invoked as a function.
 */
package app.player.queue.provider

import app.playermode.model.PlayerStates
import io.reactivex.rxjava3.core.Flowable

interface PlayerStateProvider {
  operator fun invoke(): Flowable<PlayerStates>
}
