package room.player.controller

import g.a.u.b.y

interface RoomPlayerControllerProvider {

    /**
     * RoomPlayerApiImpl asks for the controller again on every command.
     */
    fun getRoomPlayerController(): y<RoomPlayerController>

}
