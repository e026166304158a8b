/*
 * Exposes the player's shuffle-mode stream directly; subscription, errors and completion all come
 * from observeShuffleMode.
 */
package app.player.queue.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.ShuffleMode
import io.reactivex.rxjava3.core.Flowable

class ShuffleModeProviderImpl(private val mediaPlayerQuery: PlayerObservables) : ShuffleModeProvider {
  override fun invoke(): Flowable<ShuffleMode> {
    return mediaPlayerQuery.observeShuffleMode()
  }
}
