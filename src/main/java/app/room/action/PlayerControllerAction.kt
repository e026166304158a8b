/*
 * Contract for connecting the player to a room by ID, with the outcome reported as a Completable.
 */
package app.room.action

import io.reactivex.rxjava3.core.Completable

interface PlayerControllerAction {
    fun connectPlayer(roomId: String): Completable
}
