package app.equalizer.store

import equalizer.config.EqualizerConfig
import g.a.u.b.j_2

/**
 * Reads, writes and observes the stored EqualizerConfig.
 */
interface EqualizerConfigStore {
    fun observe(): j_2<EqualizerConfig>
    fun update(config: EqualizerConfig)
    fun get(): EqualizerConfig
}
