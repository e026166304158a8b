/*
 * Wraps one artist ID so it can cross a Parcel to the artist menu dialog; the single string that
 * writeToParcel writes is the one that createFromParcel reads back.
 */
package fm.awa.liverpool.ui.artist.menu

import android.os.Parcel
import android.os.Parcelable

data class ArtistMenuDialogBundle(val artistId: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flag: Int) =
        with (out) {
            writeString(artistId)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistMenuDialogBundle> = object : Parcelable.Creator<ArtistMenuDialogBundle> {
            // If readString returns null, the !! throws instead of building a bundle without an
            // ID.
            override fun createFromParcel(parcel: Parcel) = ArtistMenuDialogBundle(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ArtistMenuDialogBundle>(size)
        }
    }
}
