/*
 * Lists the dialog states of the album detail screen as a sealed hierarchy, so a when over it can
 * be exhaustive; the three objects carry no data, while each data class carries the ids its dialog
 * needs.
 */
package app.album.detail.stat

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest

sealed class AlbumDetailDialog {
    object Closed : AlbumDetailDialog()
    object Loading : AlbumDetailDialog()
    object Empty : AlbumDetailDialog()
    data class NotAvailable(val albumId: String) : AlbumDetailDialog()
    data class FullScreenImage(val albumId: String, val entityImageRequest: EntityImageRequest) : AlbumDetailDialog()
    data class AlbumMenu(val albumId: String) : AlbumDetailDialog()
    data class TrackMenu(val albumId: String, val trackId: String) : AlbumDetailDialog()
    data class CommentMenu(val commentId: String, val target: CommentTarget) : AlbumDetailDialog()
}
