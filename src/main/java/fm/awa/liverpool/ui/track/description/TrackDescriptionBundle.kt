/*
 * Carries one track ID for the description screen as a Parcelable. writeToParcel writes just that
 * string, and the private parcel constructor reads it back, so both must stay in step if fields
 * are added.
 */
package fm.awa.liverpool.ui.track.description

import android.os.Parcel
import android.os.Parcelable

data class TrackDescriptionBundle(val trackId: String) : Parcelable {
    /**
     * A parcel with no string at this position makes readString() return null, and the !! then
     * throws instead of building a bundle without an ID.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trackId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrackDescriptionBundle> {
            override fun createFromParcel(parcel: Parcel): TrackDescriptionBundle {
                return TrackDescriptionBundle(parcel)
            }

            override fun newArray(size: Int): Array<TrackDescriptionBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
