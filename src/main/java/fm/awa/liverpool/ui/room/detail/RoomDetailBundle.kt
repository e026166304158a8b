/*
 * Carries a room id between Android components as a Parcelable, writing it as one string and
 * reading it back through a hand-written creator.
 */
package fm.awa.liverpool.ui.room.detail

import android.os.Parcel
import android.os.Parcelable

data class RoomDetailBundle(
    val roomId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomDetailBundle> = RoomDetailBundleCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(roomId)
    }
}

private class RoomDetailBundleCreator : Parcelable.Creator<RoomDetailBundle> {
    override fun createFromParcel(source: Parcel): RoomDetailBundle {
        // Reads back the single string written by writeToParcel; a null read throws.
        return RoomDetailBundle(source.readString()!!)
    }

    override fun newArray(size: Int): Array<RoomDetailBundle?> {
        return Array(size) { null }
    }
}
