/*
 * Builds the image request for a trends comment ranking entry. The target URL is put together from
 * the endpoint, the type's path segment, the requested width and updatedAt, which acts as the
 * version. A failed load falls back to the type's own drawable, and no placeholder colour is set.
 * Parcelling writes the fields in a fixed order, and CREATOR must read them back in that same
 * order.
 */
package fm.awa.data.entity_image.dto.request

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.site.entity.TrendsCommentContent.Type
import kotlinx.serialization.Serializable

@Serializable
data class TrendsCommentContentEntityImageRequest(
    private val type: Type,
    private val updatedAt: Long,
    private val imageWithEncryptedIdEndpointUrl: String,
    private val imageSize: ImageSize
) : EntityImageRequest, Parcelable {

    @get:DrawableRes
    override val errorResId: Int
        get() = type.errorResId

    @get:ColorInt
    override val placeholderColor: Int?
        get() = null

    /**
     * For endpoint E, pathSegment "x", width 300 and updatedAt 5, this gives
     * "E/v2/rankings/comments/x.w300.v5.webp". Height is not used.
     */
    override val target: EntityImageRequest.Target
        get() = EntityImageRequest.Target.Url(
            url = "$imageWithEncryptedIdEndpointUrl/v2/rankings/comments/${type.pathSegment}.w${imageSize.width}.v$updatedAt.webp"
        )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrendsCommentContentEntityImageRequest> =
            object : Parcelable.Creator<TrendsCommentContentEntityImageRequest> {
                // Reads the fields in the order writeToParcel wrote them. Type.valueOf throws if
                // the stored name is not a constant, and !! throws if a string came back null.
                override fun createFromParcel(parcel: Parcel): TrendsCommentContentEntityImageRequest =
                    TrendsCommentContentEntityImageRequest(
                        type = Type.valueOf(parcel.readString()!!),
                        updatedAt = parcel.readLong(),
                        imageWithEncryptedIdEndpointUrl = parcel.readString()!!,
                        imageSize = parcelableCreator<ImageSize>().createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<TrendsCommentContentEntityImageRequest?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum goes in as its name string, so the reader restores it by name, not by ordinal.
        dest.writeString(type.name)
        dest.writeLong(updatedAt)
        dest.writeString(imageWithEncryptedIdEndpointUrl)
        // ImageSize writes itself inline as the last field, so the reader must decode it last with
        // ImageSize's creator.
        imageSize.writeToParcel(dest, flags)
    }
}
