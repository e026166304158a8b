/*
 * Carries a ranking category's position and id, its ranking ids, a description and an event id
 * between Android components as a hand-written Parcelable. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so any change to
 * one must be mirrored in the other.
 */
package fm.awa.liverpool.ui.room.liver_ranking.detail

import android.os.Parcel
import android.os.Parcelable

data class RoomLiverRankingDetailBundle(
    val categoryPosition: Int,
    val categoryId: String,
    val rankingIds: List<String>,
    val description: String,
    val eventId: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(categoryPosition)
            writeString(categoryId)
            writeStringList(rankingIds)
            writeString(description)
            writeString(eventId)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RoomLiverRankingDetailBundle> {
        /**
         * Each read uses !!, so a null string or list in the parcel throws a NullPointerException
         * instead of producing a bundle.
         */
        override fun createFromParcel(parcel: Parcel): RoomLiverRankingDetailBundle = RoomLiverRankingDetailBundle(
            categoryPosition = parcel.readInt(),
            categoryId = parcel.readString()!!,
            rankingIds = parcel.createStringArrayList()!!,
            description = parcel.readString()!!,
            eventId = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<RoomLiverRankingDetailBundle?> = arrayOfNulls(size)
    }
}
