/*
 * Describes how to load an artist pack's image: the target is always a URL built from the
 * endpoint, pack id, requested size and update time, and errors fall back to an artwork drawable.
 * The object is also sent through a Parcel by hand, so writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: id, timestamp, endpoint, size, then a presence flag for the
 * placeholder color.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
public data class ArtistPackEntityImageRequest(
    private val artistPackId: String?,
    private val updatedAt: Long,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    override val placeholderColor: Int?,
) : EntityImageRequest, Parcelable {

    override val errorResId: Int
        get() = fm.awa.data.entity_image.R.drawable.img_fallback_artwork

    override val target: EntityImageRequest.Target
        get() = urlTarget

    /**
     * Rebuilt on every access; for example, id "a1", size 300x300 and updatedAt 5 give endpoint +
     * "/artist-pack/a1.w300.h300.fitcrop.v5.webp", so a new updatedAt yields a different URL.
     */
    private val urlTarget
        get() = EntityImageRequest.Target.Url(
            buildString {
                append(imageEndpointUrl)
                append("/artist-pack/")
                append(artistPackId)
                append(".w")
                append(imageSize.width)
                append(".h")
                append(imageSize.height)
                append(".fitcrop")
                append(".v")
                append(updatedAt)
                append(".webp")
            },
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(artistPackId)
        dest.writeLong(updatedAt)
        dest.writeString(imageEndpointUrl)
        // ImageSize writes its own fields inline here, and createFromParcel reads them back at
        // this same position with parcelableCreator<ImageSize>().
        imageSize.writeToParcel(dest, flags)
        // A null color is written as a single 0, while a set color is written as 1 followed by the
        // value; this lets the reader tell null apart from any real color int.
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
        public val CREATOR: Parcelable.Creator<ArtistPackEntityImageRequest> = object : Parcelable.Creator<ArtistPackEntityImageRequest> {
            override fun createFromParcel(parcel: Parcel): ArtistPackEntityImageRequest {
                return ArtistPackEntityImageRequest(
                    artistPackId = parcel.readString(),
                    updatedAt = parcel.readLong(),
                    imageEndpointUrl = parcel.readString()!!,
                    imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel),
                    placeholderColor = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                )
            }

            override fun newArray(size: Int): Array<ArtistPackEntityImageRequest?> = arrayOfNulls(size)
        }
    }
}
