/*
 * Writes a new playback position for the room player, deferred behind a Completable.
 */
package app.session

import io.reactivex.rxjava3.core.Completable

interface RoomPlayerPositionSetter {

    fun setPosition(position: Long): Completable

}
