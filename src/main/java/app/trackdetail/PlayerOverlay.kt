/*
 * Sealed hierarchy of six overlay states, so a when over PlayerOverlay can be exhaustive; four
 * variants carry the track or comment id they refer to.
 */
package app.trackdetail

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest

sealed class PlayerOverlay {
    data class FullScreenImage(
        val trackId: String,
        val entityImageRequest: EntityImageRequest
    ): PlayerOverlay()

    data class TrackMenu(
        val trackId: String
    ): PlayerOverlay()

    data class CommentMenu(
        val commentId: String,
        val target: CommentTarget
    ): PlayerOverlay()

    /**
     * Hidden and Closed hold no data, so each is a single shared instance.
     */
    object Hidden: PlayerOverlay()

    data class NotAvailable(
        val trackId: String
    ): PlayerOverlay()

    object Closed: PlayerOverlay()

}
