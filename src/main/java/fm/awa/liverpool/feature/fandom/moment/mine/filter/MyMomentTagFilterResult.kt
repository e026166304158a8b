/*
 * Returns the tags chosen in the filter, stored under RESULT_KEY. In the parcel, the tag count
 * comes first, followed by each tag's id and text.
 */
package fm.awa.liverpool.feature.fandom.moment.mine.filter

import android.os.Parcel
import android.os.Parcelable


public data class MyMomentTagFilterResult(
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
        /**
         * Taken from the class's fully qualified JVM name, so the key is different from other
         * result classes' keys.
         */
        @JvmField
        public val RESULT_KEY: String = MyMomentTagFilterResult::class.java.name

        @JvmField
        public val CREATOR: Parcelable.Creator<MyMomentTagFilterResult> = object : Parcelable.Creator<MyMomentTagFilterResult> {
            // Reads the count and then builds that many tags by reading two strings for each, so a
            // count of 2 consumes four strings; this repeats MomentFilterTag's layout, so any
            // change to that class's fields must be made here too.
            override fun createFromParcel(source: Parcel): MyMomentTagFilterResult = MyMomentTagFilterResult(List(source.readInt()) { MomentFilterTag(source.readString().orEmpty(), source.readString().orEmpty()) })

            override fun newArray(size: Int): Array<MyMomentTagFilterResult?> = arrayOfNulls(size)
        }
    }
}
