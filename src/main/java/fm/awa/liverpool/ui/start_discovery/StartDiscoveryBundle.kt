/*
 * Carries a single first-view flag between Android components as a Parcelable. The flag is written
 * as an int and read back in the same order.
 */
package fm.awa.liverpool.ui.start_discovery

import android.os.Parcel
import android.os.Parcelable

data class StartDiscoveryBundle(
    val isFirstView: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StartDiscoveryBundle> {
            // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = StartDiscoveryBundle(parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<StartDiscoveryBundle>(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isFirstView) 1 else 0)
    }

    override fun describeContents() = 0

}
