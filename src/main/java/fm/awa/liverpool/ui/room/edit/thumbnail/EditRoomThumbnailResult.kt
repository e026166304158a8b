/*
 * Wraps the outcome of the thumbnail editing screen so it can travel in a Parcel. The result holds
 * exactly one Event, written as a nested Parcelable. Done is the Event subtype defined here and
 * carries the cropped image, which may be null. CLASS_NAME exposes this type's fully qualified
 * class name.
 */
package fm.awa.liverpool.ui.room.edit.thumbnail

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.image.dto.LocalStorageImage

data class EditRoomThumbnailResult(val event: Event) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(event, flags)
    }

    sealed class Event : Parcelable {
        data class Done(val croppedImage: LocalStorageImage?) : Event() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(croppedImage, flags)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<Done> = object : Parcelable.Creator<Done> {
                    override fun createFromParcel(parcel: Parcel): Done =
                        Done(parcel.readParcelable(Done::class.java.classLoader))
                
                    override fun newArray(size: Int): Array<Done?> = arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CLASS_NAME = EditRoomThumbnailResult::class.java.name

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomThumbnailResult> = object : Parcelable.Creator<EditRoomThumbnailResult> {
            override fun createFromParcel(parcel: Parcel): EditRoomThumbnailResult =
                EditRoomThumbnailResult(parcel.readParcelable(EditRoomThumbnailResult::class.java.classLoader)!!)
        
            override fun newArray(size: Int): Array<EditRoomThumbnailResult?> = arrayOfNulls(size)
        }
    }
}
