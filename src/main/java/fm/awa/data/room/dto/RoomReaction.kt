/*
 * Parcelable reaction placed at x and y, whose type links a protocol reaction constant to a
 * display label and falls back to a default when no match is found.
 */
package fm.awa.data.room.dto

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import fm.awa.data.proto.RoomEventTypeReaction

@SuppressLint("ParcelCreator")
@Parcelize
data class RoomReaction(
    val type: Type,
    val x: Float,
    val y: Float
) : Parcelable {
    /**
     * Each constant pairs one proto reaction with its label.
     */
    enum class Type(val protoReaction: RoomEventTypeReaction, val label: String) {
        THUMBSUP(RoomEventTypeReaction.ROOM_EVENT_TYPE_REACTION_EMOJI_THUMBSUP, "\ud83d\udc4d"),
        CLAP(RoomEventTypeReaction.ROOM_EVENT_TYPE_REACTION_EMOJI_CLAP, "\ud83d\udc4f"),
        RAISED_HANDS(RoomEventTypeReaction.ROOM_EVENT_TYPE_REACTION_EMOJI_RAISED_HANDS, "\ud83d\ude4c"),
        HEART_EYES(RoomEventTypeReaction.ROOM_EVENT_TYPE_REACTION_EMOJI_HEART_EYES, "\ud83d\ude0d"),
        SOB(RoomEventTypeReaction.ROOM_EVENT_TYPE_REACTION_EMOJI_SOB, "\ud83d\ude2d"),
        SCORE_100(RoomEventTypeReaction.ROOM_EVENT_TYPE_REACTION_EMOJI_SCORE_100, "\ud83d\udcaf");

        companion object {
            /**
             * find returns null for a null argument or an unmatched constant, and orDefault then
             * turns that into DEFAULT, so the result is never null.
             */
            fun findByProtoReactionOrDefault(reaction: RoomEventTypeReaction?) = values().find {
                it.protoReaction == reaction
            }.orDefault()

            val DEFAULT = THUMBSUP
        }
    }
}

/**
 * This is an extension on the nullable type, so it can be called on null and then returns THUMBSUP
 * through DEFAULT.
 */
fun RoomReaction.Type?.orDefault(): RoomReaction.Type {
    return this ?: RoomReaction.Type.DEFAULT
}
