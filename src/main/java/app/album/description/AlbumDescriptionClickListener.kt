/*
 * Callbacks for link taps, for showing an entity image full screen, and for dismissing the view.
 */
package app.album.description

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.AutoLinkTextView

interface AlbumDescriptionClickListener : AutoLinkTextView.OnLinkClickListener {

    fun showFullScreenImage(entityImageRequest: EntityImageRequest?)

    fun dismiss()

}
