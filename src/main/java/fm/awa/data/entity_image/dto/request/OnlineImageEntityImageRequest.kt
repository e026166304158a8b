/*
 * Describes how to load an entity image hosted online. When a path and a nonzero version are
 * present, it builds a sized webp URL under the endpoint. Otherwise it falls back to a drawable
 * resource, and the same drawable is also the error image. Parceling writes fields in a fixed
 * order that CREATOR must read back identically, including the nested ImageSize and the flagged
 * optional color.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.serialization.Serializable

@Serializable
data class OnlineImageEntityImageRequest(
    private val urlPath: String?,
    private val version: Long,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    private val defaultImageRes: Int,
    override val placeholderColor: Int?,
) : EntityImageRequest, Parcelable {

    private fun getOnlineUrlTarget(urlPath: String): EntityImageRequest.Target.Url {
        // For example, endpoint "img", path "a/b", a 300x300 size and version 5 give
        // "img/a/b.w300.h300.v5.webp".
        return EntityImageRequest.Target.Url("$imageEndpointUrl/$urlPath.w${imageSize.width}.h${imageSize.height}.v$version.webp")
    }

    override val errorResId: Int
        get() = defaultImageRes

    override val target: EntityImageRequest.Target
        get() = if (urlPath != null && version != 0L) {
            getOnlineUrlTarget(urlPath)
        } else {
            EntityImageRequest.Target.Resource(defaultImageRes)
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(urlPath)
        writeLong(version)
        writeString(imageEndpointUrl)
        // ImageSize writes its own fields inline here, and they are read back by its parcelize
        // creator at the matching position.
        imageSize.writeToParcel(this, flags)
        writeInt(defaultImageRes)
        // A leading 0/1 marks whether a placeholder color follows
        if (placeholderColor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(placeholderColor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineImageEntityImageRequest> =
            object : Parcelable.Creator<OnlineImageEntityImageRequest> {
                // Reads follow the exact write order in writeToParcel; reordering either side
                // shifts every later field.
                override fun createFromParcel(parcel: Parcel): OnlineImageEntityImageRequest = OnlineImageEntityImageRequest(
                    urlPath = parcel.readString(),
                    version = parcel.readLong(),
                    imageEndpointUrl = parcel.readString()!!,
                    imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel)!!,
                    defaultImageRes = parcel.readInt(),
                    placeholderColor = if (parcel.readInt() == 0) null else parcel.readInt()
                )

                override fun newArray(size: Int): Array<OnlineImageEntityImageRequest?> = arrayOfNulls(size)
            }
    }
}
