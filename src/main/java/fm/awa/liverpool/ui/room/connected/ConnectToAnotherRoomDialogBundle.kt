/*
 * Passes a room id to a dialog as a Parcelable argument, writing the id as its only field.
 */
package fm.awa.liverpool.ui.room.connected

import android.os.Parcel
import android.os.Parcelable

data class ConnectToAnotherRoomDialogBundle(val roomId: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectToAnotherRoomDialogBundle> = object : Parcelable.Creator<ConnectToAnotherRoomDialogBundle> {
            // Restores the id from the single string that writeToParcel wrote; the non-null
            // assertion throws if that slot is null.
            override fun createFromParcel(parcel: Parcel): ConnectToAnotherRoomDialogBundle =
                ConnectToAnotherRoomDialogBundle(parcel.readString()!!)
        
            override fun newArray(size: Int): Array<ConnectToAnotherRoomDialogBundle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.roomId)
    }
}
