/*
 * Carries one track picked while editing a playlist as a Parcelable, so a list of picks can be
 * passed between Android components or kept in saved state. writeToParcel writes eight fields and
 * createFromParcel reads them back in the same order, so both must change together or fields land
 * in the wrong slots.
 */
package fm.awa.data.edit_playlist.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class EditPlaylistSelectedTrack(
    val trackId: String,
    val albumId: String?,
    val trackName: String,
    val artistName: String?,
    val isOffline: Boolean,
    val isExplicit: Boolean,
    val dominantColor: String?,
    val uniqueKey: String = UUID.randomUUID().toString(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackId)
        dest.writeString(albumId)
        dest.writeString(trackName)
        dest.writeString(artistName)
        // Booleans are stored as the ints 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (isOffline) 1 else 0)
        dest.writeInt(if (isExplicit) 1 else 0)
        dest.writeString(dominantColor)
        dest.writeString(uniqueKey)
    }

    companion object CREATOR : Parcelable.Creator<EditPlaylistSelectedTrack> {
        override fun createFromParcel(parcel: Parcel): EditPlaylistSelectedTrack {
            return EditPlaylistSelectedTrack(
                trackId = parcel.readString()!!,
                albumId = parcel.readString(),
                trackName = parcel.readString()!!,
                artistName = parcel.readString(),
                isOffline = parcel.readInt() != 0,
                isExplicit = parcel.readInt() != 0,
                dominantColor = parcel.readString(),
                uniqueKey = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<EditPlaylistSelectedTrack?> {
            return arrayOfNulls(size)
        }
    }
}
