/*
 * Treats a room as available only when it is neither locked nor active.
 */
package app.room.card

import app.room.model.RoomRecord

fun RoomRecord.isRoomAvailable(): Boolean {
    return !locked && !active
}
