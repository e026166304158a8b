/*
 * Describes how to load a paid-message flower image for a given color code. The flower type picks
 * the directory, the width comes from imageSize, and the version comes from the stored
 * currentTime. getTarget hands the stored type to getUrlTarget, which builds the URL each time it
 * is called. Error handling uses the same chat-decoration error drawable as the decoration
 * request, with no placeholder color.
 */
package fm.awa.data.entity_image.dto.request

import fm.awa.common.extension.toDateStringNoSlash
import fm.awa.data.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.milliseconds

@Serializable
@Parcelize
data class PaidMessageFlowerEntityImageRequest(
    private val colorCode: String,
    private val type: PaidMessageFlowerEntityImageRequest.ImageType,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    private val currentTime: Long
) : EntityImageRequest {
    /**
     * pathName is placed directly into the URL as the directory segment, so each value must match
     * a folder under paid-message on the image endpoint.
     */
    enum class ImageType(val pathName: String) {
        SingleFlower("single-flower"),
        TripleFlower("triple-flower")
    }

    private fun getUrlTarget(type: PaidMessageFlowerEntityImageRequest.ImageType): EntityImageRequest.Target.Url {
        // The version segment is the current time formatted as a date without slashes
        val version = currentTime.milliseconds.toDateStringNoSlash()
        // For example, TripleFlower, colorCode "ff0000" and width 300 give
        // "<endpoint>/gifting/paid-message/triple-flower/ff0000.w300.v<version>.png".
        return EntityImageRequest.Target.Url(
            imageEndpointUrl + "/gifting/paid-message/" + type.pathName + "/" + colorCode + ".w" +
                imageSize.width + ".v" + version + ".png"
        )
    }

    override fun getTarget(): EntityImageRequest.Target {
        return getUrlTarget(type)
    }

    override fun getErrorResId(): Int {
        return R.drawable.chat_decoration_error_placeholder_image
    }

    override fun getPlaceholderColor(): Int? {
        return null
    }
}
