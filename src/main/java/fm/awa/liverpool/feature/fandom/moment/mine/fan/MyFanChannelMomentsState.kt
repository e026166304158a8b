/*
 * Defines a list scroll position, as an item index plus an offset, that can be saved through a
 * Parcel.
 */
package fm.awa.liverpool.feature.fandom.moment.mine.fan

import android.os.Parcel
import android.os.Parcelable


public interface MyFanChannelMomentsState {
    public data class ScrollPosition(
        val index: Int,
        val offset: Int,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Index is written before offset, and the creator reads them in the same order; changing
         * the order on only one side would swap the two values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            parcel.writeInt(offset)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<ScrollPosition> = object : Parcelable.Creator<ScrollPosition> {
            override fun createFromParcel(source: Parcel): ScrollPosition = ScrollPosition(source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<ScrollPosition?> = arrayOfNulls(size)
        }
        }
    }
}
