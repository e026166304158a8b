/*
 * Describes how to load the image for a seasonal paid-message decoration. getTarget builds its URL
 * from the endpoint, the decoration name, the requested width and the upload timestamp used as a
 * version. If loading fails, the shared chat-decoration error drawable is shown, and no
 * placeholder color is given.
 */
package fm.awa.data.entity_image.dto.request

import fm.awa.data.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaidMessageDecorationEntityImageRequest(
    private val name: String,
    private val imageEndpointUrl: String,
    private val imageSize: ImageSize,
    private val uploadedAt: Long
) : EntityImageRequest {
    override fun getTarget(): EntityImageRequest.Target {
        // For example, name "spring", width 200 and uploadedAt 5 give
        // "<endpoint>/gifting/paid-message/seasonal/spring.w200.v5.png".
        return EntityImageRequest.Target.Url(
            "$imageEndpointUrl/gifting/paid-message/seasonal/$name.w${imageSize.width}.v$uploadedAt.png"
        )
    }

    override fun getErrorResId(): Int {
        return R.drawable.chat_decoration_error_placeholder_image
    }

    override fun getPlaceholderColor(): Int? {
        return null
    }
}
