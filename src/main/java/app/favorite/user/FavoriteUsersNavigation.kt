package app.favorite.user

/**
 * Navigation events for the favorite users screen; one case opens a profile.
 */
sealed class FavoriteUsersNavigation {
    class ShowUserProfile(val userId: String) : FavoriteUsersNavigation()
}
