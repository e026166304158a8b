/*
 * Holds seven optional color strings for an image and parcels them as nullable strings in
 * declaration order, so SearchArtist can embed one after its own presence flag.
 */
package fm.awa.data.search.dto

import android.os.Parcel
import android.os.Parcelable

data class SearchImage(
    var dominantColor: String?,
    var lightMutedColor: String?,
    var darkMutedColor: String?,
    var vibrantColor: String?,
    var lightVibrantColor: String?,
    var darkVibrantColor: String?,
    var mutedColor: String?
) : Parcelable {

    /**
     * No count or flag comes before these fields. SearchArtist's reader calls createFromParcel
     * right after its flag, so these writes must stay aligned with the reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dominantColor)
        parcel.writeString(lightMutedColor)
        parcel.writeString(darkMutedColor)
        parcel.writeString(vibrantColor)
        parcel.writeString(lightVibrantColor)
        parcel.writeString(darkVibrantColor)
        parcel.writeString(mutedColor)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchImage> = object : Parcelable.Creator<SearchImage> {
            // Null strings written here come back as null, so absent colors survive the round
            // trip.
            override fun createFromParcel(source: Parcel): SearchImage = SearchImage(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString())
            override fun newArray(size: Int): Array<SearchImage?> = arrayOfNulls(size)
        }
    }
}
