/*
 * A binding helper that passes the image request and the selection flag straight to loadImage.
 */
package app.discovery.artist

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.quick_discovery.SelectableArtistImageView

fun SelectableArtistImageView.bindImageRequest(request: EntityImageRequest?, selected: Boolean) {
    loadImage(request, selected)
}
