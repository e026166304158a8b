/*
 * Parcelable bundle of search entry options, written field by field and read back in the same
 * order. A nullable enum is stored as a presence flag plus its constant name, and a boolean as an
 * int.
 */
package fm.awa.liverpool.ui.search.entry

import android.os.Parcel
import android.os.Parcelable
import app.search.photo.component.SearchSeeAllType

data class SearchEntryBundle(
    val query: String? = null,
    val seeAllType: SearchSeeAllType? = null,
    val toGalraTro: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(query)
        // A 0 or 1 flag comes first so the reader knows whether a name string follows.
        if (seeAllType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(seeAllType.name)
        }
        // Stored as 1 for true and 0 for false; the reader treats any non-zero value as true.
        writeInt(if (toGalraTro) 1 else 0)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<SearchEntryBundle> {
        override fun createFromParcel(parcel: Parcel): SearchEntryBundle = parcel.run {
            SearchEntryBundle(
                query = readString(),
                seeAllType = if (readInt() == 0) {
                    null
                } else {
                    // valueOf throws if the stored name matches no constant.
                    SearchSeeAllType.valueOf(readString()!!)
                },
                toGalraTro = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchEntryBundle?> = arrayOfNulls(size)
    }
}
