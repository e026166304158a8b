/*
 * Carries a track id through a Parcel so it can travel in a Bundle or Intent. writeToParcel and
 * CREATOR must write and read the same single string in the same order.
 */
package fm.awa.liverpool.ui.track.playlist

import android.os.Parcel
import android.os.Parcelable

data class TrackPlaylistsBundle(
    val trackId: String
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(trackId)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TrackPlaylistsBundle> {
            // The !! throws if the parcel yields a null string. writeToParcel only ever writes the
            // non-null trackId.
            override fun createFromParcel(source: Parcel) = TrackPlaylistsBundle(
                trackId = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TrackPlaylistsBundle?>(size)
        }
    }
}
