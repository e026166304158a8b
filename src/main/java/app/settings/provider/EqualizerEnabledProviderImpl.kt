/*
 * Exposes the equalizer enabled flag by delegating directly to EqualizerObserver.observeEnabled(),
 * with no transformation.
 */
package app.settings.provider

import app.equalizer.EqualizerObserver
import io.reactivex.rxjava3.core.Flowable

class EqualizerEnabledProviderImpl(
    private val equalizerConfigDataQuery: EqualizerObserver
) : EqualizerEnabledProvider {
    override fun invoke(): Flowable<Boolean> = equalizerConfigDataQuery.observeEnabled()
}
