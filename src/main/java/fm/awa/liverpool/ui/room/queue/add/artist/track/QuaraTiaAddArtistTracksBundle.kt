/*
 * A Parcelable carrying one artist id, written and read back as a single string so it can travel
 * in a Bundle or Intent.
 */
package fm.awa.liverpool.ui.room.queue.add.artist.track

import android.os.Parcel
import android.os.Parcelable

data class QuaraTiaAddArtistTracksBundle(val artistId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.artistId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuaraTiaAddArtistTracksBundle> {
            override fun createFromParcel(parcel: Parcel): QuaraTiaAddArtistTracksBundle {
                // readString() is nullable, so the !! throws if a null was written here;
                // writeToParcel only ever writes the non-null artistId.
                return QuaraTiaAddArtistTracksBundle(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<QuaraTiaAddArtistTracksBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
