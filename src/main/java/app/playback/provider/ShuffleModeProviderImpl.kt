/*
 * Supplies ShuffleMode by forwarding the player's observeShuffleMode stream unchanged, adding no
 * mapping of its own.
 */
package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.ShuffleMode
import io.reactivex.rxjava3.core.Flowable

class ShuffleModeProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : ShuffleModeProvider {
    override fun invoke(): Flowable<ShuffleMode> = mediaPlayerQuery.observeShuffleMode()
}
