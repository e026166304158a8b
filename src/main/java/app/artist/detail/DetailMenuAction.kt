/*
 * Closed set of actions that the artist detail menu can emit, so a consumer can handle them with
 * an exhaustive when. Four of the seven carry an artist id. ShareAction carries only a share type,
 * CommentMenuAction carries a comment id and target, and DismissAction is a data-free singleton.
 */
package app.artist.detail

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.share.dto.ShareType

sealed class DetailMenuAction {
    data class FullScreenImageAction(val artistId: String, val entityImageRequest: EntityImageRequest): DetailMenuAction()
    data class ArtistMenuAction(val artistId: String): DetailMenuAction()
    data class TrackMenuAction(val artistId: String, val trackId: String): DetailMenuAction()
    data class ShareAction(val shareType: ShareType): DetailMenuAction()
    data class NotAvailableAction(val artistId: String): DetailMenuAction()
    object DismissAction: DetailMenuAction()
    data class CommentMenuAction(val commentId: String, val target: CommentTarget): DetailMenuAction()
}
