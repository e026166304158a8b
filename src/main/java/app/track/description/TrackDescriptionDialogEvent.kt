/*
 * Dialog requests from the track description screen: an unavailable-track alert, or a track's
 * image shown full screen.
 */
package app.track.description

import fm.awa.data.entity_image.dto.EntityImageRequest

sealed class TrackDescriptionDialogEvent {
    data class NotAvailable(val trackId: String) : TrackDescriptionDialogEvent()
    data class FullScreenImage(
        val trackId: String,
        val entityImageRequest: EntityImageRequest
    ) : TrackDescriptionDialogEvent()
}
