/*
 * Streams the equalizer gains to apply by combining the equalizer data with the enabled flag
 * through combineLatest and the companion mapping. A change to either input recomputes the list.
 */
package app.audio.settings

import app.equalizer.EqualizerObserver
import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class RealEqualizerGainsSource(
    val equalizerConfigDataQuery: EqualizerObserver
) : EqualizerGainsSource {
    override fun invoke(): Flowable<List<Float>> {
        return Flowable.combineLatest(
            equalizerConfigDataQuery.observeEqualizerData(),
            equalizerConfigDataQuery.observeEnabled(),
            BiFunction { equalizerUIData: EqualizerUIData, isEnabled: Boolean ->
                gainsOrEmpty(equalizerUIData, isEnabled)
            }
        )
    }

    companion object {
        fun gainsOrEmpty(
            equalizerUIData: EqualizerUIData,
            isEnabled: Boolean
        ): List<Float> {
            // A disabled equalizer yields an empty list rather than flat gains. Otherwise each
            // point's gain is returned in point order, so three points give three floats.
            if (isEnabled.not()) return emptyList()
            return equalizerUIData.equalizerPoints.map {
                it.gain
            }
        }
    }
}
