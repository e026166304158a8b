/*
 * Answers invoke() with the player's observeBuffering Single, passed through unchanged with no
 * mapping.
 */
package app.playback.provider

import app.player.PlayerObservables
import io.reactivex.rxjava3.core.Single

class ObservableFlagProviderImpl(
    private val mediaPlayerQuery: PlayerObservables
) : ObservableFlagProvider {
    override fun invoke(): Single<Boolean> = mediaPlayerQuery.observeBuffering()
}
