/*
 * Parcelable bundle of a photo search target and an optional thumbnail request, both written as
 * nested parcelables.
 */
package fm.awa.liverpool.ui.search.photo

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.image.dto.PhotoSearchTarget

data class SearchFromPhotoBundle(
    val target: PhotoSearchTarget,
    val thumbnailRequest: EntityImageRequest? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeParcelable(target, flags)
        // A null thumbnail request is written as a null marker and read back as null.
        writeParcelable(thumbnailRequest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SearchFromPhotoBundle> {
        override fun createFromParcel(parcel: Parcel): SearchFromPhotoBundle = parcel.run {
            SearchFromPhotoBundle(
                target = readParcelable(SearchFromPhotoBundle::class.java.classLoader)!!,
                thumbnailRequest = readParcelable(SearchFromPhotoBundle::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SearchFromPhotoBundle?> = arrayOfNulls(size)
    }
}
