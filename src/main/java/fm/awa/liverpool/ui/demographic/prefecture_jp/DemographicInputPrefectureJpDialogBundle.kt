/*
 * Packs a Japanese prefecture choice and its show-to-others flag into a Parcel and back, and turns
 * it into a PrefectureInfo. writeToParcel stores an int flag and then the enum constant's name,
 * and CREATOR must read them back in that same order.
 */
package fm.awa.liverpool.ui.demographic.prefecture_jp

import android.os.Parcel
import android.os.Parcelable
import app.demographics.model.PrefectureInfo
import fm.awa.data.demographic.dto.PrefectureJp

data class DemographicInputPrefectureJpDialogBundle(val isVisible: Boolean, val prefectureJp: PrefectureJp) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DemographicInputPrefectureJpDialogBundle> = object : Parcelable.Creator<DemographicInputPrefectureJpDialogBundle> {
            override fun createFromParcel(parcel: Parcel): DemographicInputPrefectureJpDialogBundle = parcel.run {
                // A null string fails the !! check, and an unknown constant name makes valueOf
                // throw, so no default prefecture is ever substituted.
                DemographicInputPrefectureJpDialogBundle(readInt() != 0, PrefectureJp.valueOf(readString()!!))
            }
            override fun newArray(size: Int): Array<DemographicInputPrefectureJpDialogBundle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.run {
        // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isVisible) 1 else 0)
        writeString(prefectureJp.name)
    }

    fun toDto(): PrefectureInfo = PrefectureInfo().apply {
        visible = this@DemographicInputPrefectureJpDialogBundle.isVisible
        key = prefectureJp.key
    }
}
