/*
 * Parcels one auth id string for a restore dialog: writeToParcel writes only awaAuthId, and
 * createFromParcel reads it back in the same single step.
 */
package fm.awa.liverpool.ui.billing.restore

import android.os.Parcel
import android.os.Parcelable

data class BillingRestoreDialogBundle(
    val awaAuthId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(awaAuthId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingRestoreDialogBundle> = object : Parcelable.Creator<BillingRestoreDialogBundle> {
            override fun createFromParcel(source: Parcel): BillingRestoreDialogBundle {
                // The non-null assertion holds because awaAuthId is non-null when written; a
                // parcel with a null string throws here.
                return BillingRestoreDialogBundle(
                    awaAuthId = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BillingRestoreDialogBundle?> = arrayOfNulls(size)
        }
    }
}
