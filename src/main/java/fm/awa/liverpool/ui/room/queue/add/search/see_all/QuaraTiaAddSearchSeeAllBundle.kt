/*
 * Carries a search query and a see-all category through an Android Parcel, writing both as strings
 * and rebuilding them in the same order.
 */
package fm.awa.liverpool.ui.room.queue.add.search.see_all

import android.os.Parcel
import android.os.Parcelable
import app.search.photo.component.SearchSeeAllType

data class QuaraTiaAddSearchSeeAllBundle(
    val query: String,
    val seeAllType: SearchSeeAllType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
        // The category is stored by its enum name, so renaming a constant stops parcels written
        // with the old name from being read.
        parcel.writeString(seeAllType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuaraTiaAddSearchSeeAllBundle> {

            override fun createFromParcel(source: Parcel): QuaraTiaAddSearchSeeAllBundle {
                return QuaraTiaAddSearchSeeAllBundle(
                    source.readString()!!,
                    SearchSeeAllType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<QuaraTiaAddSearchSeeAllBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
