/*
 * Parcels one GalreRelEvent.Type by writing its constant name, not its ordinal, and restores it by
 * looking that name up with valueOf.
 */
package fm.awa.liverpool.ui.restriction.get_standard

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.plan_restriction.dto.GalreRelEvent

data class GetStandardDialogBundle(val type: GalreRelEvent.Type) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<GetStandardDialogBundle> {
        override fun createFromParcel(parcel: Parcel): GetStandardDialogBundle {
            // Throws if the string is null or names no Type constant.
            return GetStandardDialogBundle(parcel.readString()!!.let(GalreRelEvent.Type::valueOf))
        }

        override fun newArray(size: Int): Array<GetStandardDialogBundle?> {
            return arrayOfNulls(size)
        }
    }
}
