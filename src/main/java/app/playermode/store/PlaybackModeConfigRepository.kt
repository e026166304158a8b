/*
 * Contract for saving, synchronously reading and observing the playback mode config.
 */
package app.playermode.store

import app.playermode.model.PlaybackModeConfig
import io.reactivex.rxjava3.core.Flowable

interface PlaybackModeConfigRepository {
    fun save(config: PlaybackModeConfig)
    fun get(): PlaybackModeConfig
    fun observe(): Flowable<PlaybackModeConfig>
}
