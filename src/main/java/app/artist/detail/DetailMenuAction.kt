package app.artist.detail

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.share.dto.ShareType

/**
 * Sealed, so a `when` over these actions can be exhaustive without an else branch.
 */
internal sealed class DetailMenuAction {
    data class FullScreenImage(val artistId: String, val entityImageRequest: EntityImageRequest): DetailMenuAction()
    data class ArtistMenu(val artistId: String): DetailMenuAction()
    data class TrackMenu(val artistId: String, val trackId: String): DetailMenuAction()
    data class Share(val shareType: ShareType): DetailMenuAction()
    data class NotAvailable(val artistId: String): DetailMenuAction()
    /**
     * An object because it carries no data.
     */
    object Dismiss: DetailMenuAction()
    data class CommentMenu(val commentId: String, val target: CommentTarget): DetailMenuAction()
}
