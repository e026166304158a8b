/*
 * Holds a playlist's starting title, description, visibility, track IDs and tag names as a
 * Parcelable value. The two lists keep their order, and every field is written and read back in
 * one fixed order, so writeToParcel and createFromParcel must change together.
 */
package fm.awa.data.edit_playlist.dto

import android.os.Parcel
import android.os.Parcelable

data class InitialEditPlaylist(
    val playlistTitle: String = "",
    val playlistDescription: String = "",
    val isPublic: Boolean = false,
    val trackIds: List<String> = emptyList(),
    val tagNames: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(playlistTitle)
        dest.writeString(playlistDescription)
        dest.writeInt(if (isPublic) 1 else 0)
        // Each list is read back by createStringArrayList as a new ArrayList, so the restored
        // value is a separate list.
        dest.writeStringList(trackIds)
        dest.writeStringList(tagNames)
    }

    companion object CREATOR : Parcelable.Creator<InitialEditPlaylist> {
        override fun createFromParcel(parcel: Parcel): InitialEditPlaylist {
            return InitialEditPlaylist(
                playlistTitle = parcel.readString()!!,
                playlistDescription = parcel.readString()!!,
                isPublic = parcel.readInt() != 0,
                trackIds = parcel.createStringArrayList()!!,
                tagNames = parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<InitialEditPlaylist?> {
            return arrayOfNulls(size)
        }
    }
}
