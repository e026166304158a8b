/*
 * Contract for saving the shuffle mode config and observing it as a stream.
 */
package app.playermode.store

import app.playermode.model.ShuffleModeConfig
import io.reactivex.rxjava3.core.Flowable

interface ShuffleModeConfigRepository {
    fun save(config: ShuffleModeConfig)
    fun observe(): Flowable<ShuffleModeConfig>
}
