/*
 * Describes the spots the home screen can be asked to scroll to, as a sealed set that can be put
 * in a Parcel. Each subtype has its own CREATOR, so a reader must use the CREATOR of the concrete
 * subclass that was written. ToFocusOperation carries a required package id, ToTrendRanking an
 * optional playlist id, and ToFocusEssentials is a singleton with no data.
 */
package fm.awa.liverpool.ui.home

import android.os.Parcel
import android.os.Parcelable

sealed class HomeScrollTarget : Parcelable {

    data class ToFocusOperation(
        val packageId: String
    ) : HomeScrollTarget() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // createFromParcel reads this back with a non-null assertion, so a parcel holding a
            // null string here fails with an exception when read.
            writeString(packageId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToFocusOperation> = object : Parcelable.Creator<ToFocusOperation> {

                override fun createFromParcel(parcel: Parcel): ToFocusOperation = parcel.run {
                    ToFocusOperation(
                        packageId = readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ToFocusOperation?> = arrayOfNulls(size)
            }
        }
    }

    object ToFocusEssentials : HomeScrollTarget() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // The value carries no data; createFromParcel reads and discards it so both sides
            // consume the same int and the singleton comes back.
            writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ToFocusEssentials> = object : Parcelable.Creator<ToFocusEssentials> {

            override fun createFromParcel(parcel: Parcel): ToFocusEssentials = parcel.run {
                readInt()
                ToFocusEssentials
            }

            override fun newArray(size: Int): Array<ToFocusEssentials?> = arrayOfNulls(size)
        }
    }

    data class ToTrendRanking(
        val playlistId: String?
    ) : HomeScrollTarget() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            // writeString accepts null and readString returns it, so a missing playlist id
            // survives the round trip as null.
            writeString(playlistId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToTrendRanking> = object : Parcelable.Creator<ToTrendRanking> {

                override fun createFromParcel(parcel: Parcel): ToTrendRanking = parcel.run {
                    ToTrendRanking(
                        playlistId = readString()
                    )
                }

                override fun newArray(size: Int): Array<ToTrendRanking?> = arrayOfNulls(size)
            }
        }
    }
}
