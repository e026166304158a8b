/*
 * Wraps the background editor's outcome in one Parcelable holding a single Event. The only event,
 * Done, carries the chosen background type and an optional image. The wrapper writes the event as
 * a nested parcelable, and CREATOR reads it back with this class's loader.
 */
package fm.awa.liverpool.ui.room.edit.background

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.room.dto.RoomBackgroundImageType
import kotlinx.parcelize.Parcelize

data class EditRoomBackgroundResult(
    val event: Event,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(event, flags)
    }

    sealed class Event : Parcelable {

        @Parcelize
        data class Done(
            val backgroundType: RoomBackgroundImageType,
            val selectedImage: LocalStorageImage?,
        ) : Event()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomBackgroundResult> =
            object : Parcelable.Creator<EditRoomBackgroundResult> {
                // The !! assumes that a non-null event was written. writeToParcel always does so,
                // because event is non-null.
                override fun createFromParcel(parcel: Parcel): EditRoomBackgroundResult =
                    EditRoomBackgroundResult(
                        parcel.readParcelable<Event>(EditRoomBackgroundResult::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<EditRoomBackgroundResult?> = arrayOfNulls(size)
            }

        val className = EditRoomBackgroundResult::class.java.name
    }
}
