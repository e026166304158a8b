/*
 * Immutable value holding an id and a commentId, compared by value.
 */
package app.comment.model

data class AddedCommentReply(val id: String, val commentId: String)
