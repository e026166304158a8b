/*
 * Declares a callable stream of the equalizer's on/off state as Booleans.
 */
package app.settings.provider

import io.reactivex.rxjava3.core.Flowable

interface EqualizerEnabledProvider {
    operator fun invoke(): Flowable<Boolean>
}
