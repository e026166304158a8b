/*
 * Declares the contract for a stream of the player's shuffle mode.
 */
package app.player.queue.provider

import fm.awa.data.media_player.dto.ShuffleMode
import io.reactivex.rxjava3.core.Flowable

interface ShuffleModeProvider {
  operator fun invoke(): Flowable<ShuffleMode>
}
