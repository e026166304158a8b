package fm.awa.liverpool.ui.room.edit.thumbnail

import android.os.Parcel
import android.os.Parcelable
import editthumbnail.ThumbnailParcelableCreator
import fm.awa.data.image.dto.LocalStorageImage

data class EditRoomThumbnailBundle(val editRoomId: String?, val originalThumbnailImage: LocalStorageImage?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the id first, then the image. The creator must read them back in this order. Either
     * value may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(editRoomId)
        dest.writeParcelable(originalThumbnailImage, flags)
    }

    companion object {
        @Suppress("unused", "UNCHECKED_CAST")
        @JvmField
        val CREATOR = ThumbnailParcelableCreator(0) as Parcelable.Creator<EditRoomThumbnailBundle>
    }
}
