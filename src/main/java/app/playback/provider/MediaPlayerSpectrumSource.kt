/*
 * Implements SpectrumSource by returning PlayerObservables.observeSpectra(), a Flowable of
 * FloatArray values, with no extra operators.
 */
package app.playback.provider

import app.player.PlayerObservables
import io.reactivex.rxjava3.core.Flowable

class MediaPlayerSpectrumSource(
    private val mediaPlayerQuery: PlayerObservables
) : SpectrumSource {

    override fun invoke(): Flowable<FloatArray> {
        return mediaPlayerQuery.observeSpectra()
    }
}
