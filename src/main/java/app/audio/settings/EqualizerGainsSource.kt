/*
 * Contract for a no-argument source that streams lists of equalizer gains.
 */
package app.audio.settings

import io.reactivex.rxjava3.core.Flowable

fun interface EqualizerGainsSource {
    operator fun invoke(): Flowable<List<Float>>
}
