/*
 * Contract for a Flowable stream of PlayerStates values, invoked as a function.
 */
package app.playback.provider

import app.playermode.model.PlayerStates
import io.reactivex.rxjava3.core.Flowable

interface PlayerStatesSource {

    operator fun invoke(): Flowable<PlayerStates>
}
