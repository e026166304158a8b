/*
 * Carries the reason a moment is not available into a dialog, writing only the type's name string
 * to the parcel.
 */
package fm.awa.liverpool.feature.fandom.moment.not_available

import android.os.Parcel
import android.os.Parcelable
import momenttype.MomentNotAvailableType
import parcel.ParcelableCreatorFactory

public data class MomentNotAvailableDialogBundle(
    val type: MomentNotAvailableType,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }

    public companion object {
        /**
         * The creator must read back the single name string that writeToParcel writes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<MomentNotAvailableDialogBundle> = ParcelableCreatorFactory(29)
    }
}
