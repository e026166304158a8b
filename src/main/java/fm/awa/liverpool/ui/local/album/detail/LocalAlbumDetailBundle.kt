/*
 * Carries an album's media id, name and playlist ids between Android components by writing those
 * three fields into a Parcel and reading them back.
 */
package fm.awa.liverpool.ui.local.album.detail

import android.os.Parcel
import android.os.Parcelable

data class LocalAlbumDetailBundle(
    val albumMediaId: String,
    val albumName: String,
    val mediaPlaylistIds: List<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalAlbumDetailBundle> = object : Parcelable.Creator<LocalAlbumDetailBundle> {
            override fun createFromParcel(parcel: Parcel): LocalAlbumDetailBundle {
                // The reads must follow the same order as writeToParcel, and a null string or list
                // makes the non-null assertion throw.
                return LocalAlbumDetailBundle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<LocalAlbumDetailBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(albumMediaId)
        out.writeString(albumName)
        out.writeStringList(mediaPlaylistIds)
    }
}
