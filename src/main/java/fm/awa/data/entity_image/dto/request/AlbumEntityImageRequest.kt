/*
 * Chooses the source for an album jacket image. If the album is available and its id is non-null,
 * a non-null result of getLocalFileTargetIfExists over offlineArtworkDir wins; otherwise a sized
 * WebP URL is built. In every other case the no-image jacket drawable is returned, and errorResId
 * supplies a separate default drawable.
 */
package fm.awa.data.entity_image.dto.request

import fm.awa.data.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AlbumEntityImageRequest(
    private val albumId: String?,
    private val updatedAt: Long,
    private val imageWithEncryptedIdEndpointUrl: String,
    private val imageSize: ImageSize,
    private val isAvailable: Boolean,
    private val offlineArtworkDir: String,
    override val placeholderColor: Int?,
) : EntityImageRequest {
    override val target: EntityImageRequest.Target
        get() {
            if (isAvailable) {
                albumId?.let { id ->
                    val localFileTarget = getLocalFileTargetIfExists(id, offlineArtworkDir)
                    // The return inside let exits the target getter itself, so a found local file
                    // skips building the URL.
                    localFileTarget?.let { return it }
                    return getOnlineUrlTarget(id, imageWithEncryptedIdEndpointUrl, imageSize, updatedAt)
                }
            }
            return EntityImageRequest.Target.Resource(R.drawable.ic_noimage_jacket_photo)
        }
    override val errorResId: Int
        get() = R.drawable.ic_noimage_jacket_default

    companion object {
        /**
         * On the companion it can be called without an instance; with width 300, height 300 and
         * updatedAt 5 the path ends /v2/jacket/<id>.w300.h300.fitcrop.v5.webp.
         */
        fun getOnlineUrlTarget(
            albumId: String,
            imageWithEncryptedIdEndpointUrl: String,
            imageSize: ImageSize,
            updatedAt: Long,
        ): EntityImageRequest.Target.Url {
            // The update time is part of the file name so a changed jacket gets a new URL.
            val url =
                imageWithEncryptedIdEndpointUrl +
                    "/v2/jacket/" +
                    albumId +
                    ".w" +
                    imageSize.width +
                    ".h" +
                    imageSize.height +
                    ".fitcrop.v" +
                    updatedAt +
                    ".webp"
            return EntityImageRequest.Target.Url(url)
        }
    }
}
