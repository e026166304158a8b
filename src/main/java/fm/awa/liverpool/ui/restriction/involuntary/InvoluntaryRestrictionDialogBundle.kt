/*
 * Parcels one GalreRelEvent.Type as its constant name and rebuilds it with valueOf, the same
 * string-based scheme GetStandardDialogBundle uses.
 */
package fm.awa.liverpool.ui.restriction.involuntary

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.plan_restriction.dto.GalreRelEvent

data class InvoluntaryRestrictionDialogBundle(val type: GalreRelEvent.Type) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<InvoluntaryRestrictionDialogBundle> {
        override fun createFromParcel(parcel: Parcel): InvoluntaryRestrictionDialogBundle {
            // If a Type constant is renamed or removed, valueOf throws for parcels written with
            // the old name. A null string fails the !! assertion.
            return InvoluntaryRestrictionDialogBundle(parcel.readString()!!.let(GalreRelEvent.Type::valueOf))
        }

        override fun newArray(size: Int): Array<InvoluntaryRestrictionDialogBundle?> {
            return arrayOfNulls(size)
        }
    }
}
