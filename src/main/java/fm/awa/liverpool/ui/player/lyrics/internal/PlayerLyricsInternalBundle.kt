/*
 * Wraps one MediaTrack in a Parcelable: writeToParcel writes the track as a nested parcelable, and
 * CREATOR reads it back with this class's class loader, so both sides must keep the same
 * single-field layout.
 */
package fm.awa.liverpool.ui.player.lyrics.internal

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.media_queue.dto.MediaTrack

data class PlayerLyricsInternalBundle(val mediaTrack: MediaTrack) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(mediaTrack, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerLyricsInternalBundle> =
            object : Parcelable.Creator<PlayerLyricsInternalBundle> {
                override fun createFromParcel(parcel: Parcel): PlayerLyricsInternalBundle {
                    return PlayerLyricsInternalBundle(
                        parcel.readParcelable<MediaTrack>(
                            PlayerLyricsInternalBundle::class.java.classLoader
                        )!!
                    )
                }

                override fun newArray(size: Int): Array<PlayerLyricsInternalBundle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
