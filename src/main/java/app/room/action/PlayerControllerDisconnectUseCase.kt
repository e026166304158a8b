/*
 * Contract for a player-controller operation keyed by room id, returning a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface PlayerControllerDisconnectUseCase {
    fun disconnect(roomId: String): Completable
}
