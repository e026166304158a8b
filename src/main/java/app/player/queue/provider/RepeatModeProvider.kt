/*
 * Declares the contract for a stream of the player's repeat mode.
 */
package app.player.queue.provider

import fm.awa.data.media_player.dto.RepeatMode
import io.reactivex.rxjava3.core.Flowable

interface RepeatModeProvider {
  operator fun invoke(): Flowable<RepeatMode>
}
