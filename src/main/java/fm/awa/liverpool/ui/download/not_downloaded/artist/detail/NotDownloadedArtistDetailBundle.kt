/*
 * Carries one artist id through a Parcel so it can be stored in an Android Bundle.
 */
package fm.awa.liverpool.ui.download.not_downloaded.artist.detail

import android.os.Parcel
import android.os.Parcelable

data class NotDownloadedArtistDetailBundle(val artistId: String) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only artistId is written, so createFromParcel must read back exactly one string.
        out.writeString(artistId)
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<NotDownloadedArtistDetailBundle> {

            override fun createFromParcel(source: Parcel): NotDownloadedArtistDetailBundle =
                    NotDownloadedArtistDetailBundle(source.readString()!!)

            override fun newArray(size: Int): Array<NotDownloadedArtistDetailBundle?> = arrayOfNulls(size)
        }
    }
}
