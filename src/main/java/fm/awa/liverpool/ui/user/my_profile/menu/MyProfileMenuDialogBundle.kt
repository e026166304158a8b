/*
 * Carries one flag, whether the edit entry is visible, through a Parcel as an int: 1 for true and
 * 0 for false.
 */
package fm.awa.liverpool.ui.user.my_profile.menu

import android.os.Parcel
import android.os.Parcelable

data class MyProfileMenuDialogBundle(
        val isEditVisible: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isEditVisible) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyProfileMenuDialogBundle> {
            override fun createFromParcel(parcel: Parcel): MyProfileMenuDialogBundle {
                // Any nonzero int reads back as true. This read must mirror the single write in
                // writeToParcel.
                return MyProfileMenuDialogBundle(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MyProfileMenuDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
