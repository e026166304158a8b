/*
 * Defines the two roles a live audio user can have, chosen from room metadata.
 */
package fm.awa.data.live_audio.dto

import room.RoomMeta

import fm.awa.common.extension.orFalse

enum class LiveAudioRole {
    BROADCASTER,
    AUDIENCE,
    ;

    companion object {
        /**
         * Returns BROADCASTER only when orFalse() of the broadcaster-id membership check is true,
         * and AUDIENCE otherwise.
         */
        fun find(roomMeta: RoomMeta?, userId: String?): LiveAudioRole {
            return if (roomMeta?.getBroadcasterUserIds()?.contains(userId).orFalse()) {
                BROADCASTER
            } else {
                AUDIENCE
            }
        }
    }
}
