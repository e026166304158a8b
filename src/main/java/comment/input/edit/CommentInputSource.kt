/*
 * Screens a comment input can be opened from, plus NONE.
 */
package comment.input.edit

enum class CommentInputSource {
    COMMENTS_PLAYLIST,
    COMMENTS_ALBUM,
    COMMENTS_ARTIST,
    COMMENTS_TRACK,
    COMMENT_DETAIL,
    NONE
}
