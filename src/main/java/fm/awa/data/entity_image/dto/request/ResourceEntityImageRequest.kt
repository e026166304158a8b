/*
 * Wraps a resource id as an image request; the same id serves as both the load target and the
 * error image. The parcel holds only that int.
 */
package fm.awa.data.entity_image.dto.request

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlinx.serialization.Serializable

@Serializable
data class ResourceEntityImageRequest(
    private val resId: Int
) : EntityImageRequest, Parcelable {

    override val target: EntityImageRequest.Target get() = EntityImageRequest.Target.Resource(resId)

    /**
     * A failed load falls back to the very resource that was requested.
     */
    override val errorResId: Int get() = resId

    override val placeholderColor: Int? get() = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(resId)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ResourceEntityImageRequest> {
            override fun createFromParcel(parcel: Parcel): ResourceEntityImageRequest {
                // Reads back the single int that writeToParcel wrote.
                return ResourceEntityImageRequest(parcel.readInt())
            }

            override fun newArray(size: Int): Array<ResourceEntityImageRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
