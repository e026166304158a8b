/*
 * Declares conversion of a room's raw recent events, which may be null, into RoomRecentEvents.
 */
package app.room.converter

import fm.awa.data.proto.RoomEventProto
import fm.awa.data.room.dto.RoomRecentEvents

interface RecentEventsConverter {
    fun convertRecentEvents(roomId: String, events: List<RoomEventProto>?): RoomRecentEvents
}
