/*
 * Sealed set of summaries for the four kinds of entity a comment can be attached to: track, album,
 * artist and playlist. A `when` over it is therefore checked for exhaustiveness by the compiler.
 * Most text fields are nullable.
 */
package fm.awa.data.comment.dto

import fm.awa.data.entity_image.dto.EntityImageRequest

sealed class CommentTargetSummary {
    /**
     * Only the track variant allows a null image request; album and artist always require one.
     */
    data class ForTrack(
        val trackName: String?,
        val artistName: String?,
        val description: String?,
        val imageRequest: EntityImageRequest?,
        val isExplicit: Boolean,
    ) : CommentTargetSummary()

    data class ForAlbum(
        val albumName: String?,
        val artistName: String?,
        val description: String?,
        val imageRequest: EntityImageRequest,
        val isExplicit: Boolean,
    ) : CommentTargetSummary()

    data class ForArtist(
        val artistName: String?,
        val linerNotes: String?,
        val imageRequest: EntityImageRequest,
    ) : CommentTargetSummary()

    /**
     * Accepts only the playlist-specific image request subtype and, unlike track and album,
     * carries no explicit flag.
     */
    data class ForPlaylist(
        val title: String?,
        val lanmerixName: String?,
        val description: String?,
        val imageRequest: EntityImageRequest.ForPlaylist,
    ) : CommentTargetSummary()
}
