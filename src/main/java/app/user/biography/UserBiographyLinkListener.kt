/*
 * Listener for biography links that adds taps on entity images to plain link clicks.
 */
package app.user.biography

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.AutoLinkTextView

interface UserBiographyLinkListener : AutoLinkTextView.OnLinkClickListener {
    fun onEntityImageClick(request: EntityImageRequest?)
}
