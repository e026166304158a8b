/*
 * Carries a playlist's media id, name and a list of id strings between Android components as a
 * Parcelable; writeToParcel and createFromParcel must keep the same order (string, string, string
 * list) or values land in the wrong fields.
 */
package fm.awa.liverpool.ui.local.playlist.detail

import android.os.Parcel
import android.os.Parcelable

data class LocalPlaylistDetailBundle(
    val playlistMediaId: String,
    val playlistName: String,
    val mediaPlaylistIds: List<String>
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(playlistMediaId)
        dest.writeString(playlistName)
        dest.writeStringList(mediaPlaylistIds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalPlaylistDetailBundle> = object : Parcelable.Creator<LocalPlaylistDetailBundle> {
            override fun createFromParcel(source: Parcel): LocalPlaylistDetailBundle {
                // Reads the fields in the order they were written; each !! throws if the parcel
                // yields null for that field.
                return LocalPlaylistDetailBundle(source.readString()!!, source.readString()!!, source.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<LocalPlaylistDetailBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
