/*
 * Carries one flag, isOpenFirstTime, through a Parcel by writing it as the int 1 or 0, with
 * CREATOR rebuilding the bundle from that int.
 */
package fm.awa.liverpool.ui.player.detail

import android.os.Parcel
import android.os.Parcelable

data class PlayerDetailBundle(val isOpenFirstTime: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(if (isOpenFirstTime) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerDetailBundle> {
            override fun createFromParcel(parcel: Parcel): PlayerDetailBundle = parcel.run {
                // Any nonzero int reads back as true, so only a written 0 restores false.
                PlayerDetailBundle(isOpenFirstTime = readInt() != 0)
            }

            override fun newArray(size: Int): Array<out PlayerDetailBundle?> = arrayOfNulls(size)

        }
    }
}
