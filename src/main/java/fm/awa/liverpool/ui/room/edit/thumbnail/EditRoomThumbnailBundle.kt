/*
 * Carries a room id and the original thumbnail image into the thumbnail editing screen.
 * writeToParcel writes the id and then the image, and CREATOR reads them in the same order, with
 * both fields allowed to be null.
 */
package fm.awa.liverpool.ui.room.edit.thumbnail

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.image.dto.LocalStorageImage

data class EditRoomThumbnailBundle(val editRoomId: String?, val originalThumbnailImage: LocalStorageImage?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(editRoomId)
        dest.writeParcelable(originalThumbnailImage, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditRoomThumbnailBundle> {
            override fun createFromParcel(parcel: Parcel): EditRoomThumbnailBundle =
                EditRoomThumbnailBundle(parcel.readString(), parcel.readParcelable(EditRoomThumbnailBundle::class.java.classLoader))
        
            override fun newArray(size: Int): Array<EditRoomThumbnailBundle?> = arrayOfNulls(size)
        }
    }
}
