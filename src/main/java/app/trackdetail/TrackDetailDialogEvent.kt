package app.trackdetail

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest

/**
 * Dialogs the track detail screen opens; emitted by TrackDetailViewModel and shown by
 * TrackDetailFragment.
 */
sealed class TrackDetailDialogEvent {
    data class FullScreenImage(
        val trackId: String,
        val entityImageRequest: EntityImageRequest
    ) : TrackDetailDialogEvent()

    data class TrackMenu(val trackId: String) : TrackDetailDialogEvent()

    data class CommentMenu(
        val commentId: String,
        val target: CommentTarget
    ) : TrackDetailDialogEvent()

    /**
     * The track is downloaded: asks before deleting the downloaded file.
     */
    object Hidden : TrackDetailDialogEvent()

    data class NotAvailable(val trackId: String) : TrackDetailDialogEvent()

    /**
     * Playback needs the user's confirmation (earphones are disconnected).
     */
    object ConfirmToPlay : TrackDetailDialogEvent()
}
