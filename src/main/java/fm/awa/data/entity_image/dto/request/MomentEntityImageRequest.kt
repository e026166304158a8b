/*
 * Builds a moment's image request, which picks either a sized WebP URL or a local placeholder
 * drawable based on availability; it is parcelable and serializable.
 */
package fm.awa.data.entity_image.dto.request

import fm.awa.data.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MomentEntityImageRequest(
    private val momentId: String,
    private val uploadedAt: Long,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    private val isAvailable: Boolean,
    override val placeholderColor: Int?
) : EntityImageRequest {
    override val errorResId get() = R.drawable.ic_moment_image_error_placeholder

    /**
     * When the moment is unavailable, the expired placeholder drawable is used and no URL is
     * built.
     */
    override val target: EntityImageRequest.Target
        get() = if (isAvailable) onlineUrlTarget else EntityImageRequest.Target.Resource(resId = R.drawable.ic_moment_image_expired_placeholder)

    /**
     * Rebuilt on each access; with momentId m1, size 300x200 and uploadedAt 42 the path ends in
     * /moment/moment/m1.w300.h200.fitcrop.v42.webp, so a different upload time gives a different
     * URL.
     */
    private val onlineUrlTarget
        get() = EntityImageRequest.Target.Url(
            url = "$imageEndpointUrl/moment/moment/$momentId.w${imageSize.width}.h${imageSize.height}.fitcrop.v$uploadedAt.webp",
        )
}
