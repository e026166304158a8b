/*
 * Parcels a single playlist id for the menu dialog, writing and reading one string in the same
 * order.
 */
package fm.awa.liverpool.ui.my_playlists.menu

import android.os.Parcel
import android.os.Parcelable

data class MyPlaylistMenuDialogBundle(
        val playlistId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(playlistId)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyPlaylistMenuDialogBundle> {
            // The not-null assertion relies on writeToParcel always writing the non-null
            // playlistId.
            override fun createFromParcel(parcel: Parcel): MyPlaylistMenuDialogBundle = parcel.run {
                MyPlaylistMenuDialogBundle(
                        playlistId = readString()!!
                )
            }

            override fun newArray(size: Int): Array<MyPlaylistMenuDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
