/*
 * Names the subject a comment belongs to: either a track or an album target, each with an optional
 * display title.
 */
package app.comment.reply

import fm.awa.data.comment.dto.CommentTarget

sealed class CommentSubject {
    abstract val title: String?

    data class TrackSubject(val target: CommentTarget.ForTrack, override val title: String?) : CommentSubject()
    data class AlbumSubject(val target: CommentTarget.ForAlbum, override val title: String?) : CommentSubject()
}
