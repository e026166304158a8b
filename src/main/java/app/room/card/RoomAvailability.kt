package app.room.card

import app.room.model.RoomMeta

/**
 * True only when the room is neither locked nor active.
 */
fun RoomMeta.isRoomAvailable(): Boolean {
    return !isLocked && !isActive
}
