/*
 * Builds the image request for a composite playlist image. The target is a webp URL assembled from
 * the endpoint, playlist id, image width and version, with a fixed error drawable and a
 * placeholder color supplied by the caller.
 */
package fm.awa.data.entity_image.dto.request

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompositePlaylistEntityImageRequest(
    private val playlistId: String,
    private val version: Long,
    private val imageWithEncryptedIdEndpointUrl: String,
    private val imageSize: ImageSize,
    override val placeholderColor: Int?,
) : EntityImageRequest {
    // Drawable resource shown when the playlist image fails to load
    override val errorResId: Int get() = 2131231815
    /**
     * For playlistId p1, width 300 and version 5, this yields the endpoint followed by
     * /playlist/p1/300.5.webp; only the width of imageSize is used.
     */
    override val target: EntityImageRequest.Target
        get() = EntityImageRequest.Target.Url(
            "" +
                "$imageWithEncryptedIdEndpointUrl" +
                "/playlist" +
                "/$playlistId" +
                "/${imageSize.width}" +
                ".$version" +
                ".webp"
        )
}
