/*
 * Declares the contract for a stream of equalizer settings ready for the player.
 */
package app.player.queue.provider

import fm.awa.data.equalizer.dto.EqualizerPlayerData
import io.reactivex.rxjava3.core.Flowable

interface EqualizerPlayerDataProvider {
  operator fun invoke(): Flowable<EqualizerPlayerData>
}
