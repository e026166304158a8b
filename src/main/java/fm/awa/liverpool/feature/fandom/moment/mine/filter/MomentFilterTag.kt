/*
 * A filter tag that pairs an id with its text and can be written to and read from a Parcel, id
 * first and then text.
 */
package fm.awa.liverpool.feature.fandom.moment.mine.filter

import android.os.Parcel
import android.os.Parcelable


public data class MomentFilterTag(
    val id: String,
    val text: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MomentFilterTag> = object : Parcelable.Creator<MomentFilterTag> {
            // A missing string reads back as "", so neither field is null after unparceling; the
            // result and bundle creators read tags in this same layout.
            override fun createFromParcel(source: Parcel): MomentFilterTag = MomentFilterTag(source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int): Array<MomentFilterTag?> = arrayOfNulls(size)
        }
    }
}
