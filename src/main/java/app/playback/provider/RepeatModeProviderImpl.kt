/*
 * Supplies RepeatMode by forwarding the player's observeRepeatMode stream unchanged, adding no
 * mapping of its own.
 */
package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.RepeatMode
import io.reactivex.rxjava3.core.Flowable

class RepeatModeProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : RepeatModeProvider {
    override fun invoke(): Flowable<RepeatMode> = mediaPlayerQuery.observeRepeatMode()
}
