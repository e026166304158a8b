/*
 * A ranked artist entry, parcelled as the id and then the nullable name, and read back in that
 * order.
 */
package fm.awa.data.ranking.dto

import android.os.Parcel
import android.os.Parcelable

data class RankedArtist(
    val id: String,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flag: Int) {
        output.writeString(id)
        output.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RankedArtist> {
            override fun createFromParcel(input: Parcel): RankedArtist {
                return RankedArtist(
                    id = input.readString()!!,
                    name = input.readString()
                )
            }

            override fun newArray(size: Int): Array<RankedArtist?> = arrayOfNulls(size)
        }
    }
}
