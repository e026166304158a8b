/*
 * Parcelable pair of a search query and a see-all category. Equality and hashing cover both
 * fields, so two bundles for the same query and type compare and hash equal.
 */
package fm.awa.liverpool.ui.search.see_all

import android.os.Parcel
import android.os.Parcelable
import app.search.photo.component.SearchSeeAllType

class SearchSeeAllBundle(
    val query: String,
    val type: SearchSeeAllType
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchSeeAllBundle) return false

        if (query != other.query) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "SearchSeeAllBundle(query=$query, type=$type)"

    override fun describeContents(): Int = 0

    /**
     * Order matters: createFromParcel reads the query first, then the type's enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(query)
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<SearchSeeAllBundle> {
        /**
         * A null string throws on !!, and a name with no matching SearchSeeAllType constant makes
         * valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): SearchSeeAllBundle = SearchSeeAllBundle(
            parcel.readString()!!,
            SearchSeeAllType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<SearchSeeAllBundle?> = arrayOfNulls(size)
    }
}
