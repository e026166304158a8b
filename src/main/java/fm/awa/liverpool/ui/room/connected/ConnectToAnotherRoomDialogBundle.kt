package fm.awa.liverpool.ui.room.connected

import android.os.Parcel
import android.os.Parcelable
import parcel.BundleCreator

data class ConnectToAnotherRoomDialogBundle(val roomId: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectToAnotherRoomDialogBundle> = BundleCreator(21)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only roomId is written, so the CREATOR must read back exactly one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.roomId)
    }
}
