/*
 * Sealed set of menu and navigation actions; the data classes carry the playlist, track or comment
 * ids a handler needs, and the objects carry none, so a `when` over `MenuAction` can be exhaustive
 * without an else branch.
 */
package app.content.detail.presenter

import app.playlist.card.PlaylistStatus
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest

sealed class MenuAction {
    data class FullScreenImage(
        val playlistId: String,
        val entityImageRequest: EntityImageRequest.ForPlaylist
    ) : MenuAction()

    data class CommentMenu(
        val commentId: String,
        val target: CommentTarget
    ) : MenuAction()

    data class PlaylistMenu(val playlistId: String) : MenuAction()
    data class TrackMenu(val playlistId: String, val trackId: String) : MenuAction()
    data class NotAvailable(val playlistId: String, val type: PlaylistStatus) : MenuAction()

    /**
     * Payload-free actions are singletons, so each one matches by identity.
     */
    object Dismiss : MenuAction()
    object Retry : MenuAction()
    object Refresh : MenuAction()
    object ContainsNotArtistPlansTrack : MenuAction()
}
