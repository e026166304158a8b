package app.comment.likesusers

/**
 * Screens the liked-by list opens.
 */
sealed class CommentLikesUsersNavigation {
    data class OpenUserProfile(val userId: String) : CommentLikesUsersNavigation()
}
