/*
 * Describes an image source as a Parcelable, as either a room id paired with a Long value or a
 * single file path. Each variant writes its fields in a fixed order, and its CREATOR reads them
 * back in that same order.
 */
package fm.awa.data.edit_room.dto

import android.os.Parcel
import android.os.Parcelable

sealed class EditRoomImage : Parcelable {

    data class ForRoomMeta(
        val roomId: String,
        val updatedAt: Long,
    ) : EditRoomImage() {
        override fun describeContents(): Int = 0
        /**
         * roomId is written before updatedAt, and createFromParcel reads the string and then the
         * long in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(roomId)
            writeLong(updatedAt)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForRoomMeta> = object : Parcelable.Creator<ForRoomMeta> {
                override fun createFromParcel(p: Parcel): ForRoomMeta =
                    ForRoomMeta(p.readString()!!, p.readLong())

                override fun newArray(size: Int): Array<ForRoomMeta?> = arrayOfNulls(size)
            }
        }
    }

    data class ForLocalImage(
        val filePath: String,
    ) : EditRoomImage() {
        override fun describeContents(): Int = 0
        /**
         * The path is the only field, so the parcel holds a single string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(filePath)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForLocalImage> = object : Parcelable.Creator<ForLocalImage> {
                // readString()!! throws if the string read back is null.
                override fun createFromParcel(p: Parcel): ForLocalImage =
                    ForLocalImage(p.readString()!!)

                override fun newArray(size: Int): Array<ForLocalImage?> = arrayOfNulls(size)
            }
        }
    }
}
