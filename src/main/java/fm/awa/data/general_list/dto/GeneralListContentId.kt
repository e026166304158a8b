package fm.awa.data.general_list.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class which holds general list content's type and list of content ids.
 */
data class GeneralListContentId(val type: GeneralListContentType, internal val ids: List<String>) : Parcelable {

    /**
     * id - Combination of type key and list of ids which can be uniquely load 'General List Contents'
     */
    val id = type.key + ids.joinToString()

    /**
     * The write order, type name and then ids, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeStringList(ids)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeneralListContentId> {
            // valueOf throws if the parcel holds a name that is not a current constant.
            override fun createFromParcel(parcel: Parcel) = GeneralListContentId(
                GeneralListContentType.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<GeneralListContentId?>(size)
        }
    }
}
