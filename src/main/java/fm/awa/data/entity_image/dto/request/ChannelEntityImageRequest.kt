/*
 * Describes how to load a channel's background image, which comes either from a sized URL or, when
 * the channel is unavailable, from the fallback background drawable. The object is sent through a
 * Parcel by hand: writeToParcel writes the id, upload time, endpoint, size, availability as 1 or
 * 0, then a flagged placeholder color, and CREATOR.createFromParcel must read them back in exactly
 * that order.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
public data class ChannelEntityImageRequest(
    private val channelId: String,
    private val uploadedAt: Long,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    private val isAvailable: Boolean,
    override val placeholderColor: Int?,
) : EntityImageRequest, Parcelable {

    override val errorResId: Int
        get() = fm.awa.data.entity_image.R.drawable.img_fallback_background

    /**
     * Availability decides the source. With isAvailable false the URL is never built, and
     * errorResId is used directly as the image.
     */
    override val target: EntityImageRequest.Target
        get() = if (isAvailable) {
            onlineUrlTarget
        } else {
            EntityImageRequest.Target.Resource(errorResId)
        }

    /**
     * For example, id "c9", size 640x360 and uploadedAt 7 give endpoint +
     * "/moment/channel/c9.w640.h360.fitcrop.bg-1d1d1d.v7.webp", so the fixed bg segment comes
     * before the version.
     */
    private val onlineUrlTarget
        get() = EntityImageRequest.Target.Url(
            buildString {
                append(imageEndpointUrl)
                append("/moment/channel/")
                append(channelId)
                append(".w")
                append(imageSize.width)
                append(".h")
                append(imageSize.height)
                append(".fitcrop")
                append(".bg-1d1d1d")
                append(".v")
                append(uploadedAt)
                append(".webp")
            },
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelId)
        dest.writeLong(uploadedAt)
        dest.writeString(imageEndpointUrl)
        imageSize.writeToParcel(dest, flags)
        // The Boolean is stored as an int because it is read back as readInt() != 0, so any
        // nonzero value restores true.
        dest.writeInt(if (isAvailable) 1 else 0)
        // This uses the same presence-flag scheme as the color in other requests: 0 alone means
        // null, and 1 means the color follows.
        if (placeholderColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(placeholderColor)
        }
    }

    public companion object {
        @JvmField
        @Suppress("Unused")
        public val CREATOR: Parcelable.Creator<ChannelEntityImageRequest> = object : Parcelable.Creator<ChannelEntityImageRequest> {
            override fun createFromParcel(parcel: Parcel): ChannelEntityImageRequest {
                return ChannelEntityImageRequest(
                    channelId = parcel.readString()!!,
                    uploadedAt = parcel.readLong(),
                    imageEndpointUrl = parcel.readString()!!,
                    imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                    isAvailable = parcel.readInt() != 0,
                    placeholderColor = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                )
            }

            override fun newArray(size: Int): Array<ChannelEntityImageRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
