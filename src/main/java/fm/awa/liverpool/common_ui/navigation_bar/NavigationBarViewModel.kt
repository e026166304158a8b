/*
 * Nests a private Parcelable record holding one shown/hidden flag, written as 1 or 0 and read back
 * as true for any nonzero int.
 */
package fm.awa.liverpool.common_ui.navigation_bar

import android.os.Parcel
import android.os.Parcelable

class NavigationBarViewModel {

    private data class SavedState(val isShown: Boolean) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isShown) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                // Reads the same single int that writeToParcel writes, so both sides must keep
                // this one-field layout.
                override fun createFromParcel(parcel: Parcel): SavedState =
                    SavedState(parcel.readInt() != 0)
            
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
