/*
 * Parcels a room id together with summarized text so both travel as one navigation argument.
 * Fields are written and read in the same order, roomId first, and swapping either side would mix
 * them up.
 */
package fm.awa.liverpool.ui.room.comments_summary

import android.os.Parcel
import android.os.Parcelable

data class RoomCommentsSummaryBundle(val roomId: String, val summarized: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomCommentsSummaryBundle> = object : Parcelable.Creator<RoomCommentsSummaryBundle> {
            override fun createFromParcel(parcel: Parcel): RoomCommentsSummaryBundle =
                RoomCommentsSummaryBundle(parcel.readString()!!, parcel.readString()!!)
        
            override fun newArray(size: Int): Array<RoomCommentsSummaryBundle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.roomId)
        out.writeString(this.summarized)
    }
}
