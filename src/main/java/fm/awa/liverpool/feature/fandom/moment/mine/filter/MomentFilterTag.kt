package fm.awa.liverpool.feature.fandom.moment.mine.filter

import android.os.Parcel
import android.os.Parcelable
import parcelables.ParcelableCreatorFactory

public data class MomentFilterTag(
    val id: String,
    val text: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly two strings, id then text. Lists that write tags inline depend on this fixed
     * layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MomentFilterTag> = ParcelableCreatorFactory(26)
    }
}
