/*
 * Carries one artist ID as a Parcelable; writeToParcel and createFromParcel must read and write
 * the fields in the same order.
 */
package fm.awa.liverpool.ui.edit_playlist.add.artist.detail

import android.os.Parcel
import android.os.Parcelable

data class EditPlaylistAddFromArtistDetailBundle(
    val artistId: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(artistId)
    }

    companion object CREATOR : Parcelable.Creator<EditPlaylistAddFromArtistDetailBundle> {
        /**
         * readString() returns a nullable String, so !! throws if the parcel held null.
         */
        override fun createFromParcel(parcel: Parcel) = EditPlaylistAddFromArtistDetailBundle(parcel.readString()!!)

        override fun newArray(i: Int) = arrayOfNulls<EditPlaylistAddFromArtistDetailBundle>(i)
    }
}
