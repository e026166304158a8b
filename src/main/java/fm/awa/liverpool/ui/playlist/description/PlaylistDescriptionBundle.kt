/*
 * Carries a playlist id and an ownership flag across a Parcel for the playlist description screen;
 * writeToParcel and the private creator must keep the same field order, a string then an int.
 */
package fm.awa.liverpool.ui.playlist.description

import android.os.Parcel
import android.os.Parcelable

data class PlaylistDescriptionBundle(
    val playlistId: String,
    val isMyPlaylist: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistDescriptionBundle> = BundleCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(playlistId)
        // The flag is written as 1 or 0 and read back as true for any non-zero int.
        dest.writeInt(if (isMyPlaylist) 1 else 0)
    }

    private class BundleCreator : Parcelable.Creator<PlaylistDescriptionBundle> {
        override fun createFromParcel(source: Parcel): PlaylistDescriptionBundle = PlaylistDescriptionBundle(
            source.readString()!!,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<PlaylistDescriptionBundle?> = arrayOfNulls(size)
    }
}
