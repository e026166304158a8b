/*
 * Carries one Boolean across a Parcel for the data-clear dialog, written as a single int.
 */
package fm.awa.liverpool.common_ui.data_clear

import android.os.Parcel
import android.os.Parcelable

data class DataClearDialogBundle(
    val hasDownloadData: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag travels as an int: true writes 1 and false writes 0, and createFromParcel turns
        // any nonzero value back into true.
        parcel.writeInt(if (hasDownloadData) 1 else 0)
    }

    companion object {

        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataClearDialogBundle> {
            override fun createFromParcel(parcel: Parcel): DataClearDialogBundle =
                DataClearDialogBundle(parcel.readInt() != 0)
        
            override fun newArray(size: Int): Array<DataClearDialogBundle?> = arrayOfNulls(size)
        }
    }
}
