/*
 * Carries a config input type and an optional current value through a Parcel, written as the enum
 * constant's name followed by the nullable string. CREATOR reads them back in that same order, so
 * both methods must change together.
 */
package fm.awa.liverpool.ui.setting.about.staff.input

import android.os.Parcel
import android.os.Parcelable
import app.drameza.input.ConfigInputType

data class DrameZaInputDialogBundle(val type: ConfigInputType, val currentValue: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(currentValue)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DrameZaInputDialogBundle> {

            override fun createFromParcel(parcel: Parcel): DrameZaInputDialogBundle {
                // The `!!` and `valueOf` throw if the stored name is null or matches no enum
                // constant. The second `readString` may return null, which becomes `currentValue`.
                return DrameZaInputDialogBundle(ConfigInputType.valueOf(parcel.readString()!!), parcel.readString())
            }

            override fun newArray(size: Int): Array<DrameZaInputDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
