package fm.awa.liverpool.ui.demographic.birthdate

import android.os.Parcel
import android.os.Parcelable
import app.demographics.model.BirthDate

/**
 * What the birth date dialog opens with: the visibility flag and the date parts, -1 for a part
 * not picked yet.
 */
data class DemographicInputBirthDateDialogBundle(val isVisible: Boolean, val year: Int, val month: Int, val day: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DemographicInputBirthDateDialogBundle> = object : Parcelable.Creator<DemographicInputBirthDateDialogBundle> {
            override fun createFromParcel(parcel: Parcel): DemographicInputBirthDateDialogBundle = parcel.run {
                // Reads fields in the order writeToParcel writes them.
                DemographicInputBirthDateDialogBundle(readInt() != 0, readInt(), readInt(), readInt())
            }

            override fun newArray(size: Int): Array<DemographicInputBirthDateDialogBundle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        writeInt(if (isVisible) 1 else 0)
        writeInt(year)
        writeInt(month)
        writeInt(day)
    }

    /**
     * The dialog's picker state, in the model the profile stores its birth date in.
     */
    fun toPickerState(): BirthDate = BirthDate().apply {
        visible = this@DemographicInputBirthDateDialogBundle.isVisible
        year = this@DemographicInputBirthDateDialogBundle.year
        month = this@DemographicInputBirthDateDialogBundle.month
        day = this@DemographicInputBirthDateDialogBundle.day
    }
}
