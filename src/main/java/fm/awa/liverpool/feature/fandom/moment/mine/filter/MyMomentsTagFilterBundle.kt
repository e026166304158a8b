/*
 * Passes the currently selected tags into the filter screen, using the same parcel layout as the
 * filter result: a count followed by id/text pairs.
 */
package fm.awa.liverpool.feature.fandom.moment.mine.filter

import android.os.Parcel
import android.os.Parcelable


public data class MyMomentsTagFilterBundle(
    val selectedTags: List<MomentFilterTag>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List size first, then each tag.
        parcel.writeInt(selectedTags.size)
        for (tag in selectedTags) {
            tag.writeToParcel(parcel, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MyMomentsTagFilterBundle> = object : Parcelable.Creator<MyMomentsTagFilterBundle> {
            // An empty list writes only a count of 0 and reads back as an empty list; every other
            // count reads one id/text pair per tag.
            override fun createFromParcel(source: Parcel): MyMomentsTagFilterBundle = MyMomentsTagFilterBundle(List(source.readInt()) { MomentFilterTag(source.readString().orEmpty(), source.readString().orEmpty()) })

            override fun newArray(size: Int): Array<MyMomentsTagFilterBundle?> = arrayOfNulls(size)
        }
    }
}
