/*
 * Exposes the player's repeat-mode stream directly, with no filtering, mapping or default value
 * added.
 */
package app.player.queue.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.RepeatMode
import io.reactivex.rxjava3.core.Flowable

class RepeatModeProviderImpl(private val mediaPlayerQuery: PlayerObservables) : RepeatModeProvider {
  override fun invoke(): Flowable<RepeatMode> {
    return mediaPlayerQuery.observeRepeatMode()
  }
}
