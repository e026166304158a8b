package app.comment.model

/**
 * The reply the comment screens read is the CommentReply model, the class
 * CommentWithReplies.topReplies holds.
 */
typealias Comment = CommentReply
