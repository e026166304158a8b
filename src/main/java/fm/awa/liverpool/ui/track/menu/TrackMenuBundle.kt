/*
 * Carries the arguments for opening the track menu across a Parcel: a required track id, an
 * optional PlayingFrom source, and two flags. Each Boolean is written as 1 or 0, and CREATOR must
 * read the fields back in exactly the order writeToParcel wrote them, or values shift into the
 * wrong fields.
 */
package fm.awa.liverpool.ui.track.menu

import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.media_queue.dto.PlayingFrom

data class TrackMenuBundle(
    val trackId: String,
    val playingFrom: PlayingFrom?,
    val fromTrackDetail: Boolean,
    val isStationVisible: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(trackId)
        out.writeParcelable(playingFrom, flags)
        // When read back, any nonzero int becomes true.
        out.writeInt(if (fromTrackDetail) 1 else 0)
        out.writeInt(if (isStationVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackMenuBundle> = object : Parcelable.Creator<TrackMenuBundle> {
            override fun createFromParcel(parcel: Parcel): TrackMenuBundle {
                val trackId = parcel.readString()
                val playingFrom = parcel.readParcelable<PlayingFrom>(TrackMenuBundle::class.java.classLoader)
                val fromTrackDetail = parcel.readInt() != 0
                val isStationVisible = parcel.readInt() != 0
                // A parcel without a track id throws here rather than producing a bundle that has
                // no id.
                return TrackMenuBundle(trackId!!, playingFrom, fromTrackDetail, isStationVisible)
            }

            override fun newArray(size: Int): Array<TrackMenuBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
