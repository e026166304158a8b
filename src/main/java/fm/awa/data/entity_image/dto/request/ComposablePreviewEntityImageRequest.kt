/*
 * An image request that never points at a URL: its target is always Empty, leaving the wrapped
 * color as the placeholder and errorResId, which defaults to 0.
 */
package fm.awa.data.entity_image.dto.request

import fm.awa.data.entity_image.dto.EntityImageRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ComposablePreviewEntityImageRequest(
    private val color: Int,
    override val errorResId: Int = 0,
) : EntityImageRequest {
    override val placeholderColor: Int? get() = color
    override val target: EntityImageRequest.Target get() = EntityImageRequest.Target.Empty
}
