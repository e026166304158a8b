/*
 * Implements JacketModeSource by exposing PlayerObservables.observePlayerJacketMode() directly;
 * emissions, threading and backpressure are whatever that stream provides.
 */
package app.playback.provider

import app.player.PlayerObservables
import fm.awa.data.media_player.dto.PlayerJacketMode
import io.reactivex.rxjava3.core.Flowable

class MediaPlayerJacketModeSource(
    private val mediaPlayerQuery: PlayerObservables
) : JacketModeSource {

    override fun invoke(): Flowable<PlayerJacketMode> {
        return mediaPlayerQuery.observePlayerJacketMode()
    }
}
