/*
 * Carries a GalreRelEvent type through a Parcel by writing its enum name and rebuilding it with
 * valueOf.
 */
package fm.awa.liverpool.ui.restriction.change_artist_plan

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.plan_restriction.dto.GalreRelEvent.Type

data class ChangeArtistPlanDialogBundle(val type: Type) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeArtistPlanDialogBundle> = object : Parcelable.Creator<ChangeArtistPlanDialogBundle> {
            override fun createFromParcel(parcel: Parcel): ChangeArtistPlanDialogBundle {
                // The !! throws if no string was written, and valueOf throws if the name matches
                // no constant.
                return ChangeArtistPlanDialogBundle(Type.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ChangeArtistPlanDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
