/*
 * Carries a playlist ID between screens as a Parcelable whose parcel format is written and read by
 * hand.
 */
package fm.awa.liverpool.ui.edit_playlist.add.playlist.detail

import android.os.Parcel
import android.os.Parcelable

data class EditPlaylistAddFromPlaylistDetailBundle(
    val playlistId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // This single string is the only value createFromParcel reads back, so any added field
            // has to be written and read in the same order on both sides.
            writeString(playlistId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditPlaylistAddFromPlaylistDetailBundle> =
            object : Parcelable.Creator<EditPlaylistAddFromPlaylistDetailBundle> {
                override fun createFromParcel(parcel: Parcel): EditPlaylistAddFromPlaylistDetailBundle {
                    return parcel.run {
                        EditPlaylistAddFromPlaylistDetailBundle(
                            playlistId = readString()!!
                        )
                    }
                }

                override fun newArray(size: Int): Array<EditPlaylistAddFromPlaylistDetailBundle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
