/*
 * Describes how to load the image for a photo search sample image. The target is a URL for that
 * sample resized to the requested width and height, with a fixed drawable used on error.
 */
package fm.awa.data.entity_image.dto.request

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.search.dto.PhotoSearchResult
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SampleImageEntityImageRequest(
    private val sampleImage: PhotoSearchResult.SampleImage,
    private val imageSize: ImageSize,
    override val placeholderColor: Int?,
) : EntityImageRequest {

    /**
     * Recomputed from the constructor values on every read and excluded from parcelling, so only
     * the three constructor properties are written to the parcel.
     */
    @IgnoredOnParcel
    override val target: EntityImageRequest.Target
        get() = getUrlTarget()

    // Drawable resource id
    @IgnoredOnParcel
    override val errorResId: Int
        get() = 2131231813

    private fun getUrlTarget(): EntityImageRequest.Target {
        return EntityImageRequest.Target.Url(
            url = sampleImage.getResizedUrl(
                width = imageSize.width,
                height = imageSize.height,
            )
        )
    }

}
