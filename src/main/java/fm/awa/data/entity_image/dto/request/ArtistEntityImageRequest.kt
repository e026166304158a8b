/*
 * Picks where an artist's image comes from: a disabled drawable when the artist is unavailable or
 * has no id, otherwise a local artwork file, otherwise a sized WebP URL on the image endpoint.
 */
package fm.awa.data.entity_image.dto.request

import android.os.Parcelable

import fm.awa.data.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class ArtistEntityImageRequest(
    private val artistId: String?,
    private val updatedAt: Long,
    private val imageWithEncryptedIdEndpointUrl: String,
    private val imageSize: ImageSize,
    private val isAvailable: Boolean,
    private val offlineArtworkDir: String,
    override val placeholderColor: Int?,
) : EntityImageRequest {
    override val errorResId: Int get() = R.drawable.default_artist

    // Prefers an offline artwork file, then the online image; unavailable artists get a placeholder drawable.
    override val target: EntityImageRequest.Target
        get() {
            // Checking artistId for null here lets the code below use it as non-null.
            if (!isAvailable || artistId == null) {
                return EntityImageRequest.Target.Resource(R.drawable.default_artist_disabled)
            }

            // When no local file target comes back, the online URL is built instead.
            return getLocalFileTargetIfExists(artistId, offlineArtworkDir)
                ?: onlineUrlTarget
        }

    private val onlineUrlTarget: EntityImageRequest.Target.Url
        get() {
            val w = imageSize.width
            val h = imageSize.height
            // For example, width 300, height 200 and updatedAt 5 give
            // ".../v2/artist/<id>.w300.h200.fitcrop.v5.webp", so a new updatedAt yields a
            // different URL.
            val url = "$imageWithEncryptedIdEndpointUrl/v2/artist/$artistId.w$w.h$h.fitcrop.v${updatedAt}.webp"
            return EntityImageRequest.Target.Url(url)
        }
}
