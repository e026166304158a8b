/*
 * Packs a gender choice and its show-to-others flag into a Parcel and back, and turns it into a
 * GenderInfo. writeToParcel stores an int flag and then the enum constant's name, and CREATOR must
 * read them back in that same order.
 */
package fm.awa.liverpool.ui.demographic.gender

import android.os.Parcel
import android.os.Parcelable
import app.demographics.model.GenderInfo
import fm.awa.data.demographic.dto.Gender

data class DemographicInputGenderDialogBundle(val isVisible: Boolean, val gender: Gender) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DemographicInputGenderDialogBundle> = object : Parcelable.Creator<DemographicInputGenderDialogBundle> {
            override fun createFromParcel(parcel: Parcel): DemographicInputGenderDialogBundle = parcel.run {
                // A null string fails the !! check, and an unknown constant name makes valueOf
                // throw, so no default gender is ever substituted.
                DemographicInputGenderDialogBundle(readInt() != 0, Gender.valueOf(readString()!!))
            }

            override fun newArray(size: Int): Array<DemographicInputGenderDialogBundle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeInt(if (isVisible) 1 else 0)
        writeString(gender.name)
    }

    fun toDto(): GenderInfo = GenderInfo().apply {
        visible = this@DemographicInputGenderDialogBundle.isVisible
        key = gender.key
    }

}
