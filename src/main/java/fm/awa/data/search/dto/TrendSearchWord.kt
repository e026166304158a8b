/*
 * Wraps one trending search word and round-trips it through a Parcel as a single string, which
 * CREATOR reads back.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable

data class TrendSearchWord(
    val word: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrendSearchWord> {
            override fun createFromParcel(parcel: Parcel): TrendSearchWord {
                return TrendSearchWord(
                    word = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TrendSearchWord?> {
                return arrayOfNulls(size)
            }
        }
    }
}
