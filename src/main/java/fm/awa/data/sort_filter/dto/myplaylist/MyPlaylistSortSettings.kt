/*
 * Wraps a playlist sort order and three boolean filters in a Parcelable data class, so instances
 * compare by value and can be passed through Android parcels. The parcel layout is the condition
 * name followed by three ints in declaration order.
 */
package fm.awa.data.sort_filter.dto.myplaylist

import android.os.Parcel
import android.os.Parcelable

sealed class MyPlaylistSortSettings : Parcelable {
    data class ForPlaylist(
        val sortCondition: MyPlaylistSortCondition,
        val filterByDownload: Boolean,
        val filterByPublic: Boolean,
        val filterByPrivate: Boolean
    ) : MyPlaylistSortSettings() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // These writes must stay in the same order as the reads in createFromParcel; since all
            // three filters are ints, swapping two writes would silently swap the flags.
            parcel.writeString(sortCondition.name)
            parcel.writeInt(if (filterByDownload) 1 else 0)
            parcel.writeInt(if (filterByPublic) 1 else 0)
            parcel.writeInt(if (filterByPrivate) 1 else 0)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForPlaylist> = object : Parcelable.Creator<ForPlaylist> {
                // Each readInt maps 1 to true and 0 to false, consuming the values in the order
                // they were written.
                override fun createFromParcel(parcel: Parcel): ForPlaylist = ForPlaylist(
                    sortCondition = MyPlaylistSortCondition.valueOf(parcel.readString()!!),
                    filterByDownload = parcel.readInt() != 0,
                    filterByPublic = parcel.readInt() != 0,
                    filterByPrivate = parcel.readInt() != 0
                )
                override fun newArray(size: Int): Array<ForPlaylist?> = arrayOfNulls(size)
            }
        }
    }
}
