/*
 * Callbacks the layout invokes: a close request, an image click and, through the inherited
 * listener, link clicks.
 */
package app.playlist.description

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.AutoLinkTextView

interface PlaylistDescriptionView : AutoLinkTextView.OnLinkClickListener {
    fun onCloseRequested()
    fun onImageClicked(imageRequest: EntityImageRequest.ForPlaylist?)
}
