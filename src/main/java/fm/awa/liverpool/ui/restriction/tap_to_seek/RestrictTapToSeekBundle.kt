/*
 * Carries a track id and a plan flag across Android Parcel boundaries, written and read by hand.
 */
package fm.awa.liverpool.ui.restriction.tap_to_seek

import android.os.Parcel
import android.os.Parcelable

data class RestrictTapToSeekBundle(val trackId: String, val isArtistPlan: Boolean) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(trackId)
        // The boolean is stored as an int: 1 for true, 0 for false.
        out.writeInt(if (isArtistPlan) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RestrictTapToSeekBundle> = object : Parcelable.Creator<RestrictTapToSeekBundle> {
            override fun createFromParcel(parcel: Parcel): RestrictTapToSeekBundle {
                // Fields must be read in the order they were written. Any nonzero int reads back
                // as true, and a null string throws.
                return RestrictTapToSeekBundle(parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RestrictTapToSeekBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
