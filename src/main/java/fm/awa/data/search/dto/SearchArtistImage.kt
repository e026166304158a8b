/*
 * Holds an artist image's type and id and passes them through an Android Parcel. writeToParcel and
 * createFromParcel must use the same order, imageType then imageId; reading asserts non-null, so a
 * null string throws.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable

data class SearchArtistImage(
    val imageType: String,
    val imageId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageType)
        parcel.writeString(imageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchArtistImage> {
        override fun createFromParcel(parcel: Parcel) = SearchArtistImage(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SearchArtistImage>(size)
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<SearchArtistImage> = Creator()
    }
}
