/*
 * Requests to the host screen: show an album's image full screen, or report that album as not
 * available.
 */
package app.album.description

import fm.awa.data.entity_image.dto.EntityImageRequest

sealed class AlbumDescriptionDialogEvent {

    data class FullScreenImage(
        val albumId: String, val entityImageRequest: EntityImageRequest
    ) : AlbumDescriptionDialogEvent()

    data class NotAvailable(val albumId: String) : AlbumDescriptionDialogEvent()

}
