/*
 * Item callbacks: dismissing, opening an image full screen, and link clicks inherited from
 * AutoLinkTextView.
 */
package app.track.description

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.AutoLinkTextView

interface TrackDescriptionItemListener : AutoLinkTextView.OnLinkClickListener {
    fun onDismiss()
    fun openFullScreenImage(entityImageRequest: EntityImageRequest)
}
