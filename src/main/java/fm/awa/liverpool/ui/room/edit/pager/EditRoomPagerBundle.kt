/*
 * Carries the id of the room being edited, which may be null, through a Parcel so that a pager can
 * be restored with it.
 */
package fm.awa.liverpool.ui.room.edit.pager

import android.os.Parcel
import android.os.Parcelable

data class EditRoomPagerBundle(val editRoomId: String?): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditRoomPagerBundle> = BundleCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(editRoomId)
    }

    private class BundleCreator : Parcelable.Creator<EditRoomPagerBundle> {
        override fun createFromParcel(parcel: Parcel): EditRoomPagerBundle {
            // Reads back the single string that writeToParcel wrote.
            return EditRoomPagerBundle(parcel.readString())
        }

        override fun newArray(size: Int): Array<out EditRoomPagerBundle?> {
            return arrayOfNulls(size)
        }
    }
}
