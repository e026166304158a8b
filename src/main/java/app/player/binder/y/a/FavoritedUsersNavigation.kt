package app.player.binder.y.a

/**
 * Screens the favorited-users list moves to; OpenUserProfile opens the tapped user.
 */
sealed class FavoritedUsersNavigation {
    data class OpenUserProfile(val userId: String) : FavoritedUsersNavigation()
}
