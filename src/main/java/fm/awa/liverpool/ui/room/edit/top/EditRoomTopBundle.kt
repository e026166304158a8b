package fm.awa.liverpool.ui.room.edit.top

import android.os.Parcel
import android.os.Parcelable

import parcel.BundleCreator

data class EditRoomTopBundle(
    val editRoomId: String?,
) : Parcelable {

    /**
     * Only editRoomId is written, and it may be null, so the creator must read back exactly one
     * nullable string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(editRoomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomTopBundle> = BundleCreator(1)
    }
}
