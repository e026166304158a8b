/*
 * Carries the arguments of a playlist edit screen across Parcel boundaries, with every field
 * optional. writeToParcel and createFromParcel must keep the same field order, because a Parcel is
 * read back in sequence without field names.
 */
package fm.awa.liverpool.ui.edit_playlist

import android.os.Parcel
import android.os.Parcelable

data class EditPlaylistBundle(
    val playlistId: String? = null,
    val trackIdToBeAdded: String? = null,
    val trackIdToBeSet: List<String>? = null,
    val tagName: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditPlaylistBundle> = object : Parcelable.Creator<EditPlaylistBundle> {
            // Reads in the exact order writeToParcel writes: id, track to add, track list, tag
            // name; createStringArrayList mirrors writeStringList, including a null list.
            override fun createFromParcel(parcel: Parcel) = EditPlaylistBundle(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<EditPlaylistBundle?> = arrayOfNulls<EditPlaylistBundle?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(playlistId)
        out.writeString(trackIdToBeAdded)
        out.writeStringList(trackIdToBeSet)
        out.writeString(tagName)
    }
}
