/*
 * Holds one user search result and writes it to a Parcel, with CREATOR reading the same fields
 * back in the order they were written.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable

data class SearchUser(
    val id: String,
    val name: String,
    val favorited: Int,
    val playlists: Int,
    val uploadedAt: Long,
    val isOfficial: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(favorited)
        parcel.writeInt(playlists)
        parcel.writeLong(uploadedAt)
        // The Boolean goes out as int 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isOfficial) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchUser> {
            override fun createFromParcel(parcel: Parcel): SearchUser {
                // Reads must follow writeToParcel's order; if favorited and playlists were swapped
                // on one side only, their values would be exchanged without error, since both are
                // ints.
                return SearchUser(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    favorited = parcel.readInt(),
                    playlists = parcel.readInt(),
                    uploadedAt = parcel.readLong(),
                    isOfficial = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SearchUser?> {
                return arrayOfNulls(size)
            }
        }
    }
}
