package app.playback.provider

import io.reactivex.rxjava3.core.Flowable

/**
 * Contract for a Flowable stream of FloatArray spectrum values, invoked as a function.
 */
interface SpectrumSource {

    operator fun invoke(): Flowable<FloatArray>
}
