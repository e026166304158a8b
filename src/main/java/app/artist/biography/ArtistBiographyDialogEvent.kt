/*
 * Dialog requests from the biography view model to its fragment: a full-screen artist image, or an
 * unavailable-artist alert.
 */
package app.artist.biography

import fm.awa.data.entity_image.dto.EntityImageRequest

sealed class ArtistBiographyDialogEvent {
    data class FullScreenImage(val artistId: String, val entityImageRequest: EntityImageRequest) :
        ArtistBiographyDialogEvent()

    data class NotAvailable(val artistId: String) : ArtistBiographyDialogEvent()
}
