/*
 * Carries an artist's media id and name through a Parcel. writeToParcel writes the two strings in
 * field order and CREATOR reads them back in that same order, so the two must change together.
 */
package fm.awa.liverpool.ui.local.artist.detail

import android.os.Parcel
import android.os.Parcelable

data class LocalArtistDetailBundle(
    val artistMediaId: String,
    val artistName: String,
) : Parcelable {

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
         * requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalArtistDetailBundle> {

            override fun createFromParcel(parcel: Parcel): LocalArtistDetailBundle {
                // The non-null assertions throw if the parcel holds a null string at either slot.
                return LocalArtistDetailBundle(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LocalArtistDetailBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(artistMediaId)
        out.writeString(artistName)
    }
}
