/*
 * Defines the entries a room's activity feed can hold, as a sealed hierarchy, and converts other
 * event sources into them. Recent-history events and realtime events each go through their own
 * factory. Each factory keeps only the kinds it lists and returns null for the rest. Topic text
 * and a media track always produce one entry each. Guideline and room-start entries are singletons
 * that carry no data.
 */
package fm.awa.data.room.dto

import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.room.converter.RoomLiveAudioUser

sealed class RoomActivityEvent {

    data class ForMessage(
        val message: RoomMessage
    ) : RoomActivityEvent()

    data class ForPaidMessage(
        val paidMessage: RoomPaidMessage
    ) : RoomActivityEvent()

    data class ForPaidEffect(
        val paidEffect: RoomPaidEffect
    ) : RoomActivityEvent()

    data object ForGuideline : RoomActivityEvent()

    data class ForTopicText(
        val topicText: RoomTopicText
    ) : RoomActivityEvent()

    data object ForStartRoom : RoomActivityEvent()

    data class ForJoin(
        val user: RoomEventUser
    ) : RoomActivityEvent()

    data class ForSystemMessage(
        val message: RoomSystemMessage
    ) : RoomActivityEvent()

    /**
     * Only the artist name may be null, since the media track's artist name passes through
     * unchanged.
     */
    data class ForPlayStart(
        val trackName: String,
        val artistName: String?
    ) : RoomActivityEvent()

    data class ForLiveAudioStarted(
        val user: RoomLiveAudioUser
    ) : RoomActivityEvent()

    companion object {
        /**
         * Maps four recent-event kinds and returns null for every other kind, so callers must drop
         * nulls. System messages and live-audio starts have no mapping here, unlike the realtime
         * path.
         */
        fun fromRecentEvent(event: RoomRecentEvent): RoomActivityEvent? {
            return when (event) {
                is RoomRecentEvent.ForMessage -> ForMessage(event.roomMessage)
                is RoomRecentEvent.ForPaidMessage -> ForPaidMessage(event.roomPaidMessage)
                is RoomRecentEvent.ForPaidEffect -> ForPaidEffect(event.roomPaidEffect)
                is RoomRecentEvent.ForUserJoin -> ForJoin(event.roomUser)
                else -> null
            }
        }

        /**
         * Maps six realtime kinds, adding system messages and live-audio starts to those handled
         * for recent events. Any other realtime kind yields null.
         */
        fun fromRealtimeEvent(event: RoomRealtimeEvent): RoomActivityEvent? {
            return when (event) {
                is RoomRealtimeEvent.ForMessage -> ForMessage(event.roomMessage)
                is RoomRealtimeEvent.ForPaidMessage -> ForPaidMessage(event.roomPaidMessage)
                is RoomRealtimeEvent.ForPaidEffect -> ForPaidEffect(event.roomPaidEffect)
                is RoomRealtimeEvent.ForSystemMessage -> ForSystemMessage(event.roomSystemMessage)
                is RoomRealtimeEvent.ForUserJoined -> ForJoin(event.roomUser)
                is RoomRealtimeEvent.ForLiveAudioStarted -> ForLiveAudioStarted(event.user)
                else -> null
            }
        }

        fun fromTopicText(topicText: RoomTopicText): RoomActivityEvent {
            return ForTopicText(topicText)
        }

        /**
         * Keeps only the track title and artist name, so the play-start entry holds no other track
         * data.
         */
        fun fromMediaTrack(mediaTrack: MediaTrack): RoomActivityEvent {
            return ForPlayStart(mediaTrack.trackTitle, mediaTrack.artistName)
        }
    }
}
