/*
 * Groups three polymorphic image requests for a playlist image. Parceling writes first, second and
 * third in that order, and CREATOR reads them back in the same order using this class's class
 * loader to resolve each concrete type.
 */
package fm.awa.data.entity_image.dto.request

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class PlaylistEntityImageRequest(
    @Polymorphic val firstRequest: EntityImageRequest, 
    @Polymorphic val secondRequest: EntityImageRequest, 
    @Polymorphic val thirdRequest: EntityImageRequest
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(firstRequest, flags)
        writeParcelable(secondRequest, flags)
        writeParcelable(thirdRequest, flags)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PlaylistEntityImageRequest> {
            override fun createFromParcel(parcel: Parcel): PlaylistEntityImageRequest {
                // Reads follow the write order exactly; a null slot throws because of !!.
                return PlaylistEntityImageRequest(
                    parcel.readParcelable(PlaylistEntityImageRequest::class.java.classLoader)!!,
                    parcel.readParcelable(PlaylistEntityImageRequest::class.java.classLoader)!!,
                    parcel.readParcelable(PlaylistEntityImageRequest::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<PlaylistEntityImageRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
