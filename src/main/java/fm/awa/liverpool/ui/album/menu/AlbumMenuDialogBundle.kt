/*
 * Carries an album id and a downloaded-origin flag as a Parcelable so they can pass between
 * Android components; writeToParcel and CREATOR must handle the same fields in the same order,
 * string first and then int.
 */
package fm.awa.liverpool.ui.album.menu

import android.os.Parcel
import android.os.Parcelable

data class AlbumMenuDialogBundle(
    val albumId: String,
    val fromDownloaded: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.albumId)
        // The flag travels as an int: true is written as 1 and false as 0, and on read any nonzero
        // value becomes true.
        parcel.writeInt(if (this.fromDownloaded) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlbumMenuDialogBundle> = object : Parcelable.Creator<AlbumMenuDialogBundle> {
            override fun createFromParcel(parcel: Parcel): AlbumMenuDialogBundle {
                return AlbumMenuDialogBundle(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AlbumMenuDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
