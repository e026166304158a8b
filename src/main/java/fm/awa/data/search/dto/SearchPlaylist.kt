/*
 * Holds one playlist entry and writes it to, and rebuilds it from, an Android Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order and
 * with the same types, because a Parcel stores values by position, not by name. Adding or
 * reordering a field means changing both.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable

data class SearchPlaylist(
    val id: String,
    val name: String,
    val userId: String,
    val userName: String,
    val played: Long,
    val isEssentials: Boolean,
    val updateAt: Long,
    val thumbnailIds: List<String>,
    val albumIds: List<String>,
    val searchImage: SearchImage?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchPlaylist> = object : Parcelable.Creator<SearchPlaylist> {

            override fun createFromParcel(parcel: Parcel): SearchPlaylist {
                // Reads follow writeToParcel step by step, and each !! throws if a string or list
                // comes back null.
                return SearchPlaylist(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    userId = parcel.readString()!!,
                    userName = parcel.readString()!!,
                    played = parcel.readLong(),
                    isEssentials = parcel.readInt() != 0,
                    updateAt = parcel.readLong(),
                    thumbnailIds = parcel.createStringArrayList()!!,
                    albumIds = parcel.createStringArrayList()!!,
                    searchImage = if (parcel.readInt() == 0) null else SearchImage.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SearchPlaylist?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeLong(played)
        // The Boolean is written as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isEssentials) 1 else 0)
        dest.writeLong(updateAt)
        dest.writeStringList(thumbnailIds)
        dest.writeStringList(albumIds)
        // A leading 0 or 1 flag records whether a SearchImage follows, so the reader knows whether
        // to read its fields.
        if (searchImage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            searchImage.writeToParcel(dest, flags)
        }
    }
}
