/*
 * Contract for saving, synchronously reading and observing the normal and room player states.
 */
package app.playermode.store

import app.playermode.model.PlayerStates
import io.reactivex.rxjava3.core.Flowable

interface PlayerStatesRepository {
    fun save(states: PlayerStates)
    fun get(): PlayerStates
    fun observe(): Flowable<PlayerStates>
}
