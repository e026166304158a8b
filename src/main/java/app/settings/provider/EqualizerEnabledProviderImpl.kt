package app.settings.provider

import app.equalizer.EqualizerObserver
import g.a.u.b.j_2

class EqualizerEnabledProviderImpl(
    private val equalizerConfigDataQuery: EqualizerObserver
) : EqualizerEnabledProvider {
    /**
     * Returns the observer's enabled stream as it is, with no mapping.
     */
    override fun invoke(): j_2<Boolean> = equalizerConfigDataQuery.observeEnabled()
}
