/*
 * Picks the id field named by the proto's type string, using the same strings as CommentTarget's
 * type constants, and returns null when the type is null or unrecognised.
 */
package fm.awa.data.comment.dto

import fm.awa.data.proto.CommentTargetProto

val CommentTargetProto.targetId: String?
    get() {
        val type = type ?: return null
        return when (type) {
            "comment" -> commentId
            "track" -> trackId
            "album" -> albumId
            "artist" -> artistId
            "playlist" -> playlistId
            else -> null
        }
    }
