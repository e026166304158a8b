/*
 * Describes how to load a paid-effect item thumbnail. The target is always a png URL built from
 * the endpoint and id, never a resource, and there is no placeholder color. The three fields are
 * parceled in a fixed order that CREATOR reads back.
 */
package fm.awa.data.entity_image.dto.request

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlinx.serialization.Serializable

@Serializable
data class PaidEffectItemEntityImageRequest(
    private val id: String,
    private val imageEndpointUrl: String,
    private val uploadedAt: Long
) : EntityImageRequest, Parcelable {

    private fun getUrlTarget(): EntityImageRequest.Target.Url {
        // For example, id "abc" gives "<endpoint>/gifting/paid-effect/thumb/abc.png".
        return EntityImageRequest.Target.Url("$imageEndpointUrl/gifting/paid-effect/thumb/$id.png")
    }

    override val target: EntityImageRequest.Target
        get() = getUrlTarget()

    // Drawable resource id shown on load failure
    override val errorResId: Int
        get() = 2131231977

    /**
     * Null means no placeholder color is supplied for this request type.
     */
    override val placeholderColor: Int?
        get() = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(imageEndpointUrl)
        // This order (id, endpoint, uploadedAt) must match the reads in createFromParcel.
        writeLong(uploadedAt)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaidEffectItemEntityImageRequest> {
            override fun createFromParcel(parcel: Parcel): PaidEffectItemEntityImageRequest = PaidEffectItemEntityImageRequest(
                id = parcel.readString()!!,
                imageEndpointUrl = parcel.readString()!!,
                uploadedAt = parcel.readLong()
            )

            override fun newArray(size: Int): Array<PaidEffectItemEntityImageRequest?> = arrayOfNulls(size)
        }
    }
}
