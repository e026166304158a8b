/*
 * Wraps room events from several sources in one sealed type for the activity list: the companion
 * factories map realtime events, recent-history events and topic texts to their matching subclass,
 * returning null for event kinds the list does not show.
 */
package app.room.activity

import fm.awa.data.room.dto.RoomEventUser
import fm.awa.data.room.dto.RoomMessage
import fm.awa.data.room.dto.RoomRealtimeEvent
import fm.awa.data.room.dto.RoomRecentEvent
import fm.awa.data.room.dto.RoomSystemMessage
import fm.awa.data.room.dto.RoomTopicText

sealed class RoomEventItem {
    companion object {
        /**
         * Only messages, system messages and user joins map; any other realtime event gives null,
         * so callers must drop null results.
         */
        fun fromRealtimeEvent(event: RoomRealtimeEvent): RoomEventItem? {
            return when (event) {
                is RoomRealtimeEvent.ForMessage -> ForMessage(event.roomMessage)
                is RoomRealtimeEvent.ForSystemMessage -> ForSystemMessage(event.roomSystemMessage)
                is RoomRealtimeEvent.ForUserJoined -> ForJoin(event.roomUser)
                else -> null
            }
        }

        /**
         * Recent history maps only messages and joins, so any other recent event gives null, and
         * this path has no system-message case, unlike the realtime one.
         */
        fun fromRecentEvent(event: RoomRecentEvent): RoomEventItem? {
            return when (event) {
                is RoomRecentEvent.ForMessage -> ForMessage(event.roomMessage)
                is RoomRecentEvent.ForUserJoin -> ForJoin(event.roomUser)
                else -> null
            }
        }

        fun fromTopicText(topicText: RoomTopicText): RoomEventItem {
            return ForTopicText(topicText)
        }
    }

    data class ForMessage(val message: RoomMessage) : RoomEventItem()

    data class ForSystemMessage(val message: RoomSystemMessage) : RoomEventItem()

    data class ForJoin(val user: RoomEventUser) : RoomEventItem()

    data class ForTopicText(val topicText: RoomTopicText) : RoomEventItem()

    data class ForPlayStart(
        val trackName: String,
        val artistName: String?
    ) : RoomEventItem()

    object EmptyItem : RoomEventItem()
}
