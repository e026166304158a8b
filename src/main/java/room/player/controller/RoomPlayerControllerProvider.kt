/*
 * Supplies the RoomPlayerController asynchronously as a Single.
 */
package room.player.controller

import io.reactivex.rxjava3.core.Single

interface RoomPlayerControllerProvider {

    fun getRoomPlayerController(): Single<RoomPlayerController>

}
