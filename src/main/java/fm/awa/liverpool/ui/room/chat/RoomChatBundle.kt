package fm.awa.liverpool.ui.room.chat

import android.os.Parcel
import android.os.Parcelable
import roomchat.RoomChatBundleCreator

/**
 * Parcelable form of the chat screen's bundle; only roomId is carried across.
 */
data class RoomChatBundle(val roomId: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomChatBundle> = RoomChatBundleCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only roomId, so the CREATOR must read back exactly one string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.roomId)
    }
}
