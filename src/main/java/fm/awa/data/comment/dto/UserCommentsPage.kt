/*
 * One page of a user's displayable comments, with a nullable Long cursor.
 */
package fm.awa.data.comment.dto

data class UserCommentsPage(
    val id: String,
    val commentsToBeAbleToShown: List<CommentPageTargetInfo>,
    val next: Long?,
)
