/*
 * Defines storage for the equalizer configuration, readable at once or observed as a stream.
 */
package app.equalizer.store

import equalizer.config.EqualizerConfig
import io.reactivex.rxjava3.core.Flowable

interface EqualizerConfigStore {
    fun observe(): Flowable<EqualizerConfig>
    fun update(config: EqualizerConfig)
    fun get(): EqualizerConfig
}
