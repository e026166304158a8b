package app.comment.model

import fm.awa.data.comment.dto.CommentTarget

/**
 * Holds the id of an added comment together with the target it was posted on.
 */
data class AddedCommentEntry(val id: String, val target: CommentTarget)
