/*
 * A Parcelable carrying one artist id, written and read back as a single string so it can travel
 * in a Bundle or Intent.
 */
package fm.awa.liverpool.ui.room.queue.add.artist.detail

import android.os.Parcel
import android.os.Parcelable

data class QuaraTiaAddArtistDetailBundle(val artistId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.artistId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuaraTiaAddArtistDetailBundle> {
            override fun createFromParcel(parcel: Parcel): QuaraTiaAddArtistDetailBundle {
                // readString() is nullable, so the !! throws if a null was written here;
                // writeToParcel only ever writes the non-null artistId.
                return QuaraTiaAddArtistDetailBundle(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<QuaraTiaAddArtistDetailBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
