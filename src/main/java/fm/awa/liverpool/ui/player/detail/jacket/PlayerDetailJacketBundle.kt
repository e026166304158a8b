package fm.awa.liverpool.ui.player.detail.jacket

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.media_queue.dto.MediaTrack

/**
 * Arguments of one jacket page: the track whose jacket the page shows.
 */
data class PlayerDetailJacketBundle(val mediaTrack: MediaTrack) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(mediaTrack, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerDetailJacketBundle> =
            object : Parcelable.Creator<PlayerDetailJacketBundle> {
                override fun createFromParcel(parcel: Parcel): PlayerDetailJacketBundle {
                    return PlayerDetailJacketBundle(
                        parcel.readParcelable<MediaTrack>(
                            PlayerDetailJacketBundle::class.java.classLoader
                        )!!
                    )
                }

                override fun newArray(size: Int): Array<PlayerDetailJacketBundle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
