/*
 * Contract for saving a lyrics mode config and observing it as a stream.
 */
package app.playermode.store

import app.playermode.model.LyricsModeConfig
import io.reactivex.rxjava3.core.Flowable

interface LyricsModeConfigRepository {
    fun save(config: LyricsModeConfig)
    fun observe(): Flowable<LyricsModeConfig>
}
