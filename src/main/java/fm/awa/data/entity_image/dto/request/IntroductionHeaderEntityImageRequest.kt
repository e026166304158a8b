/*
 * Builds an entity image request whose target is a PNG URL under the given endpoint, with the path
 * chosen by the image type and a version taken from the date of currentTime. It sets no
 * placeholder color and falls back to a fixed failure drawable.
 */
package fm.awa.data.entity_image.dto.request

import android.os.Parcelable
import fm.awa.common.extension.toDateStringNoSlash
import fm.awa.data.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class IntroductionHeaderEntityImageRequest(
    private val type: ImageType,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    private val currentTime: Long,
) : EntityImageRequest {
    @Serializable
    sealed class ImageType(val pathName: String) : Parcelable {
        @Serializable
        @Parcelize
        object TermOfServiceOfGifting : ImageType(
            pathName = "gifting/tutorial/term/revenue-image"
        )

        /**
         * languagePath is inserted directly before "dialog2" with nothing between them, so any
         * separator must already be part of languagePath.
         */
        @Serializable
        @Parcelize
        class CheerDescription(
            private val languagePath: String
        ) : ImageType(
            pathName = "gifting/tutorial/cheer-description/${languagePath}dialog2"
        )
    }

    /**
     * Recomputed on every read from type and currentTime.
     */
    override val target: EntityImageRequest.Target
        get() = getUrlTarget(type)

    override val placeholderColor: Int?
        get() = null

    override val errorResId: Int
        get() = R.drawable.bg_explore_banner_failed_to_load

    // The image URL is versioned by the date of currentTime.
    private fun getUrlTarget(type: ImageType): EntityImageRequest.Target.Url {
        // currentTime is read as milliseconds.
        val version = currentTime.toDuration(DurationUnit.MILLISECONDS).toDateStringNoSlash()
        // For example, endpoint E with TermOfServiceOfGifting and version V gives
        // "E/gifting/tutorial/term/revenue-image.vV.png".
        val path = "${imageEndpointUrl}/${type.pathName}.v$version.png"
        return EntityImageRequest.Target.Url(path)
    }
}
