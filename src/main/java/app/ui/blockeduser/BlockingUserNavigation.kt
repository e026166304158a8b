package app.ui.blockeduser

/**
 * Screens the blocked-users list opens; a tapped row opens that user's profile.
 */
sealed class BlockingUserNavigation {
    data class OpenUserProfile(val userId: String) : BlockingUserNavigation()
}
