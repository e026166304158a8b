/*
 * Builds the image request for a track. When the track is available and has an id, the target is a
 * URL composed from the endpoint, id, size and update time; otherwise it is a fixed drawable
 * resource. Both the target and the error drawable id are derived on each read and are left out of
 * the parcel.
 */
package fm.awa.data.entity_image.dto.request

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TrackEntityImageRequest(
    private val trackId: String?,
    private val updatedAt: Long,
    private val imageWithEncryptedIdEndpointUrl: String,
    private val imageSize: ImageSize,
    private val isAvailable: Boolean,
    override val placeholderColor: Int?,
) : EntityImageRequest {

    @IgnoredOnParcel
    override val target: EntityImageRequest.Target
        get() {
            // Both conditions must hold. A null id or an unavailable track falls back to the
            // drawable instead of producing a URL.
            return if (isAvailable && trackId != null) {
                getOnlineUrlTarget(
                    trackId = trackId,
                    imageWithEncryptedIdEndpointUrl = imageWithEncryptedIdEndpointUrl,
                    imageSize = imageSize,
                    updatedAt = updatedAt,
                )
            } else {
                // Drawable resource id
                EntityImageRequest.Target.Resource(id = 2131231813)
            }
        }

    // Drawable resource id
    @IgnoredOnParcel
    override val errorResId: Int
        get() = 2131231815

    companion object {

        fun getOnlineUrlTarget(
            trackId: String,
            imageWithEncryptedIdEndpointUrl: String,
            imageSize: ImageSize,
            updatedAt: Long,
        ): EntityImageRequest.Target.Url {
            // Example: endpoint E, id abc, size 300x200 and updatedAt 5 give
            // E/v2/track/abc.w300.h200.fitcrop.v5.webp, so a different updatedAt yields a
            // different URL.
            val url: String = "$imageWithEncryptedIdEndpointUrl/v2/track/$trackId" +
                    ".w${imageSize.width}" +
                    ".h${imageSize.height}" +
                    ".fitcrop" +
                    ".v$updatedAt" +
                    ".webp"

            return EntityImageRequest.Target.Url(url)
        }

    }

}
