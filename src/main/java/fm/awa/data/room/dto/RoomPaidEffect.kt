/*
 * Describes one paid effect shown in a room: its item, optional sender, colors, position, layer
 * priority, level and score, and parcels it field by field. Enum fields are written by constant
 * name and restored with valueOf, so renaming an enum constant makes parcels that carry the old
 * name unreadable.
 */
package fm.awa.data.room.dto

import android.os.Parcel
import android.os.Parcelable

data class RoomPaidEffect(
    val awaItemId: String,
    val user: RoomEventUser?,
    val primaryColor: String,
    val secondaryColor: String,
    val x: Float,
    val y: Float,
    val priority: RoomLayerPriority,
    val uploadedAt: Long,
    val paidEffectLevel: RoomPaidEffectLevel,
    val score: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awaItemId)
        // A 0/1 int marks whether a user record follows, so the reader knows whether to consume
        // one. For example, a null user writes only the 0.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(primaryColor)
        parcel.writeString(secondaryColor)
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        // valueOf on the read side throws IllegalArgumentException if the stored name matches no
        // constant.
        parcel.writeString(priority.name)
        parcel.writeLong(uploadedAt)
        parcel.writeString(paidEffectLevel.name)
        parcel.writeLong(score)
    }

    class Creator : Parcelable.Creator<RoomPaidEffect> {
        override fun createFromParcel(parcel: Parcel): RoomPaidEffect {
            // Reading mirrors writeToParcel, and the flag read decides whether
            // RoomEventUser.CREATOR consumes the user's fields.
            return RoomPaidEffect(
                awaItemId = parcel.readString()!!,
                user = if (parcel.readInt() == 0) {
                    null
                } else {
                    RoomEventUser.CREATOR.createFromParcel(parcel)
                },
                primaryColor = parcel.readString()!!,
                secondaryColor = parcel.readString()!!,
                x = parcel.readFloat(),
                y = parcel.readFloat(),
                priority = RoomLayerPriority.valueOf(parcel.readString()!!),
                uploadedAt = parcel.readLong(),
                paidEffectLevel = RoomPaidEffectLevel.valueOf(parcel.readString()!!),
                score = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<RoomPaidEffect?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomPaidEffect> = Creator()
    }
}
