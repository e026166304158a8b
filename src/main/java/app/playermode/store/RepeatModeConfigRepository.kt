/*
 * Contract for saving the repeat mode config and observing it as a stream.
 */
package app.playermode.store

import app.playermode.model.RepeatModeConfig
import io.reactivex.rxjava3.core.Flowable

interface RepeatModeConfigRepository {
    fun save(config: RepeatModeConfig)
    fun observe(): Flowable<RepeatModeConfig>
}
