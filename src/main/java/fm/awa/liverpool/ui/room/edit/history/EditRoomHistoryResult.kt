/*
 * Wraps a single SetHistory event in a Parcelable. The event holds a room's id, title and
 * description, optional thumbnail and background types, and a gifting flag. It is written as a
 * nested parcelable generated by Parcelize and read back by CREATOR.
 */
package fm.awa.liverpool.ui.room.edit.history

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.data.room.dto.RoomThumbnailImageType
import kotlinx.parcelize.Parcelize

data class EditRoomHistoryResult(
    val event: Event
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(event, flags)
    }

    sealed class Event : Parcelable {

        /**
         * Only the two image types may be null; roomId, title and description are required.
         */
        @Parcelize
        data class SetHistory(
            val roomId: String,
            val title: String,
            val description: String,
            val thumbnailImageType: RoomThumbnailImageType?,
            val backgroundImageType: RoomBackgroundImageType?,
            val allowGifting: Boolean
        ) : Event()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomHistoryResult> =
            object : Parcelable.Creator<EditRoomHistoryResult> {
                // Reading throws a NullPointerException if the parcel held no event. writeToParcel
                // always writes the non-null event, so a round trip succeeds.
                override fun createFromParcel(parcel: Parcel): EditRoomHistoryResult =
                    EditRoomHistoryResult(
                        parcel.readParcelable<Event>(EditRoomHistoryResult::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<EditRoomHistoryResult?> = arrayOfNulls(size)
            }

        val className = EditRoomHistoryResult::class.java.name
    }
}
