/*
 * Carries a room id through a Parcel, writing it as the only field so the creator can read it back
 * as one string.
 */
package fm.awa.liverpool.ui.room.chat

import android.os.Parcel
import android.os.Parcelable

data class RoomChatBundle(val roomId: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomChatBundle> = object : Parcelable.Creator<RoomChatBundle> {
            // Reads the single string that writeToParcel wrote; the non-null assertion throws if
            // that slot holds null.
            override fun createFromParcel(parcel: Parcel): RoomChatBundle =
                RoomChatBundle(parcel.readString()!!)
        
            override fun newArray(size: Int): Array<RoomChatBundle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.roomId)
    }
}
