/*
 * Carries a single free-trial flag across a Parcel as one int, written as 1 or 0. On reading, any
 * nonzero int becomes true, so both values round-trip unchanged.
 */
package fm.awa.liverpool.ui.subscription.modal_simple

import android.os.Parcel
import android.os.Parcelable

data class SimpleSubscriptionModalBundle(
    val hasFreeTrial: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasFreeTrial) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleSubscriptionModalBundle> =
            object : Parcelable.Creator<SimpleSubscriptionModalBundle> {
                override fun createFromParcel(source: Parcel): SimpleSubscriptionModalBundle {
                    return SimpleSubscriptionModalBundle(source.readInt() != 0)
                }

                override fun newArray(size: Int): Array<SimpleSubscriptionModalBundle?> = arrayOfNulls(size)
            }

    }
}
