package app.user.biography

/**
 * Where a tap in the user biography leads; a link opens its URL outside the app.
 */
sealed class UserBiographyNavigation {
    data class NavigateToUrl(val url: String) : UserBiographyNavigation()
}
