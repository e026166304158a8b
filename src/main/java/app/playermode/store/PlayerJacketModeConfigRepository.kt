/*
 * Contract for saving the player jacket mode config and observing it as a stream.
 */
package app.playermode.store

import app.playermode.model.PlayerJacketModeConfig
import io.reactivex.rxjava3.core.Flowable

interface PlayerJacketModeConfigRepository {
    fun save(config: PlayerJacketModeConfig)
    fun observe(): Flowable<PlayerJacketModeConfig>
}
