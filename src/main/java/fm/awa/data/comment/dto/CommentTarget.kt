/*
 * Models what a comment is attached to as a parcelable sealed hierarchy, where each subtype pairs
 * one fixed type string with the id it wraps. The companion's from maps a type string and id back
 * to the matching subtype.
 */
package fm.awa.data.comment.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CommentTarget(internal val targetType: String, val targetId: String) : Parcelable {

    @Parcelize
    data class ForComment(val commentId: String) : CommentTarget(TYPE_COMMENT, commentId)

    @Parcelize
    data class ForTrack(val trackId: String) : CommentTarget(TYPE_TRACK, trackId)

    @Parcelize
    data class ForAlbum(val albumId: String) : CommentTarget(TYPE_ALBUM, albumId)

    @Parcelize
    data class ForArtist(val artistId: String) : CommentTarget(TYPE_ARTIST, artistId)

    @Parcelize
    data class ForPlaylist(val playlistId: String) : CommentTarget(TYPE_PLAYLIST, playlistId)

    /**
     * Joins type and id with an underscore, so ForTrack("42") gives "track_42".
     */
    val id = targetType + "_" + targetId

    companion object {

        const val TYPE_COMMENT = "comment"
        const val TYPE_TRACK = "track"
        const val TYPE_ALBUM = "album"
        const val TYPE_ARTIST = "artist"
        const val TYPE_PLAYLIST = "playlist"

        /**
         * Matching is exact against the five constants, so any other string, including one that
         * differs only in case, returns null.
         */
        fun from(targetType: String, targetId: String): CommentTarget? =
            when (targetType) {
                TYPE_COMMENT -> ForComment(targetId)
                TYPE_TRACK -> ForTrack(targetId)
                TYPE_ALBUM -> ForAlbum(targetId)
                TYPE_ARTIST -> ForArtist(targetId)
                TYPE_PLAYLIST -> ForPlaylist(targetId)
                else -> null
            }
    }
}
