/*
 * Holds a tag's id, name and playlists count and parcels them as two strings followed by a long.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable

data class SearchTag(
    val id: String,
    val name: String,
    val playlists: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTag> = object : Parcelable.Creator<SearchTag> {
            override fun createFromParcel(parcel: Parcel): SearchTag {
                // Arguments are read by position in the order writeToParcel writes them, and each
                // !! throws if a string comes back null.
                return SearchTag(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<SearchTag?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeLong(playlists)
    }
}
