/*
 * Parcels a general-list screen's deep link, title and content id. The id is itself Parcelable: it
 * is written with writeParcelable and read back with this class's class loader.
 */
package fm.awa.liverpool.ui.general_list

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.general_list.dto.GeneralListContentId

data class GeneralListContentBundle constructor(val deepLink: String, val title: String, val generalListContentId: GeneralListContentId) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GeneralListContentBundle> = object : Parcelable.Creator<GeneralListContentBundle> {

            // Reads follow the write order in writeToParcel: two strings, then the parcelable. A
            // null read fails its !! with a NullPointerException.
            override fun createFromParcel(source: Parcel) = GeneralListContentBundle(
                deepLink = source.readString()!!,
                title = source.readString()!!,
                generalListContentId = source.readParcelable<GeneralListContentId>(GeneralListContentBundle::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<GeneralListContentBundle>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deepLink)
        out.writeString(title)
        out.writeParcelable(generalListContentId, flags)
    }
}
