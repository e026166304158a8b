/*
 * Defines the two dialog events the description screen emits: an alert that a playlist is not
 * available, and a full-screen view of its image.
 */
package app.playlist.description

import fm.awa.data.entity_image.dto.EntityImageRequest
import app.playlist.card.PlaylistStatus

sealed class PlaylistDescriptionDialogEvent {
    data class NotAvailable(val playlistId: String, val type: PlaylistStatus) : PlaylistDescriptionDialogEvent()
    data class FullScreenImage(val playlistId: String, val entityImageRequest: EntityImageRequest.ForPlaylist) : PlaylistDescriptionDialogEvent()
}
