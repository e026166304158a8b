/*
 * Wraps a plain image URL, an error resource and an optional placeholder color as an image
 * request, and parcels it by hand. The order url, errorResId, presence flag, then color must match
 * between writeToParcel and createFromParcel.
 */
package fm.awa.data.entity_image.dto.request

import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.entity_image.dto.EntityImageRequest

import kotlinx.serialization.Serializable

@Serializable
data class OnlineEntityImageRequest(
    private val url: String,
    override val errorResId: Int,
    override val placeholderColor: Int?,
) : EntityImageRequest {

    override val target: EntityImageRequest.Target
        get() = EntityImageRequest.Target.Url(url)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineEntityImageRequest> =
            object : Parcelable.Creator<OnlineEntityImageRequest> {
                override fun createFromParcel(parcel: Parcel): OnlineEntityImageRequest =
                    OnlineEntityImageRequest(
                        parcel.readString()!!,
                        parcel.readInt(),
                        when (parcel.readInt()) {
                            0    -> null
                            else -> parcel.readInt()
                        },
                    )

                override fun newArray(size: Int): Array<OnlineEntityImageRequest?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(url)
        writeInt(errorResId)
        when (placeholderColor) {
            // A null color writes only the flag 0, so the reader takes no second int. A color of 5
            // writes 1 and then 5.
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(placeholderColor)
            }
        }
    }
}
