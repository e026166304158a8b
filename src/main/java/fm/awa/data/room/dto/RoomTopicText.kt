/*
 * Holds a room's topic text together with the id, name, timestamp and official flag of its author.
 * It is built from a room record by from, or rebuilt from a Parcel by CREATOR, which must read the
 * fields in the order writeToParcel writes them.
 */
package fm.awa.data.room.dto

import android.os.Parcel
import android.os.Parcelable
import app.room.model.RoomMeta as RoomRecord

data class RoomTopicText(
    val topicText: String,
    val userId: String,
    val userName: String?,
    val uploadedAt: Long,
    val isOfficial: Boolean,
) : Parcelable {

    companion object {
        // Returns null when the room has no non-blank topic text or no author info for it
        fun from(roomMeta: RoomRecord): RoomTopicText? {
            // The topic text comes from the record's code field, so a code of "  " counts as
            // absent just like an empty one.
            val topicText = roomMeta.code.takeIf { it.isNotBlank() } ?: return null
            val member = roomMeta.member ?: return null
            // userName is taken from the member's title, and uploadedAt from the member's
            // updatedAt.
            return RoomTopicText(
                topicText,
                member.id,
                member.title,
                member.updatedAt,
                member.isOfficial
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomTopicText> {
            override fun createFromParcel(parcel: Parcel): RoomTopicText {
                // The reads follow writeToParcel's order. Only the name is read as nullable, and a
                // stored 0 becomes isOfficial false while any other int becomes true.
                return RoomTopicText(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RoomTopicText?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicText)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeLong(uploadedAt)
        // The flag is stored as an int, 1 or 0, to match the readInt check in createFromParcel.
        parcel.writeInt(if (isOfficial) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
