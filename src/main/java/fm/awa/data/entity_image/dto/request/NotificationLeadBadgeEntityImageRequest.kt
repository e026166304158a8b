/*
 * Describes an image request for a notification badge whose target URL is built from an endpoint,
 * a badge name and a size, and moves it across Android Parcels by hand. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: badge, endpoint, size, then a presence
 * flag and, only when the flag is 1, the placeholder color.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize

import kotlinx.serialization.Serializable

@Serializable
data class NotificationLeadBadgeEntityImageRequest(
    private val badge: String,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    override val placeholderColor: Int? = null,
) : EntityImageRequest {

    override val target: EntityImageRequest.Target
        get() = EntityImageRequest.Target.Url("$imageEndpointUrl/noti/android/$badge.w${imageSize.width}.h${imageSize.height}.webp")

    override val errorResId: Int
        get() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationLeadBadgeEntityImageRequest> =
            object : Parcelable.Creator<NotificationLeadBadgeEntityImageRequest> {
                override fun createFromParcel(parcel: Parcel): NotificationLeadBadgeEntityImageRequest =
                    NotificationLeadBadgeEntityImageRequest(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcelableCreator<ImageSize>().createFromParcel(parcel),
                        when (parcel.readInt()) {
                            // A flag of 0 means no color follows; any other flag means the next
                            // int is the color.
                            0    -> null
                            else -> parcel.readInt()
                        },
                    )

                override fun newArray(size: Int): Array<NotificationLeadBadgeEntityImageRequest?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(badge)
        writeString(imageEndpointUrl)
        imageSize.writeToParcel(out, flags)
        when (placeholderColor) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(placeholderColor)
            }
        }
    }
}
