/*
 * Carries one track ID between Android components as a Parcelable. The ID is written as a single
 * string and read back by the parcel constructor, so writeToParcel and that constructor must keep
 * the same fields in the same order.
 */
package fm.awa.liverpool.ui.track.credit

import android.os.Parcel
import android.os.Parcelable

/**
 * 楽曲のクレジットを表すデータ
 */
data class GarleRexBundle(val trackId: String) : Parcelable {
    /**
     * readString() returns null when the parcel holds no string there, and the !! turns that into
     * a NullPointerException instead of an object with a null ID.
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
        val CREATOR = object : Parcelable.Creator<GarleRexBundle> {
            override fun createFromParcel(parcel: Parcel): GarleRexBundle {
                return GarleRexBundle(parcel)
            }

            override fun newArray(size: Int): Array<GarleRexBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
