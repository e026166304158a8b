/*
 * Turns the stored reasonKey into a RoomReason, then into an artist name for the ARTIST and TRACK
 * reasons.
 */
package app.room.model

import fm.awa.data.room.dto.RoomReason

fun RoomEventInfo.describeReason(): String? = when (findReason()) {
    RoomReason.ARTIST -> artist?.getName()
    RoomReason.TRACK -> track?.artist?.getName()
    else -> null
}

fun RoomEventInfo.findReason() = RoomReason.findByKey(reasonKey)
