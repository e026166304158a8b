/*
 * Wraps one artist ID so it can cross a Parcel to the artist playlists screen; writeToParcel
 * writes the single string that createFromParcel reads back.
 */
package fm.awa.liverpool.ui.artist.playlist

import android.os.Parcel
import android.os.Parcelable

data class ArtistPlaylistsBundle(val artistId: String) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(artistId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistPlaylistsBundle> = object : Parcelable.Creator<ArtistPlaylistsBundle> {
            // If readString returns null, the !! throws rather than creating a bundle without an
            // ID.
            override fun createFromParcel(parcel: Parcel) = ArtistPlaylistsBundle(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ArtistPlaylistsBundle>(size)
        }
    }
}
