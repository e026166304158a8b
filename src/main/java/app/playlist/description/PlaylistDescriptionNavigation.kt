package app.playlist.description

/**
 * Where the playlist description screen leads: the creator's profile, or an external link.
 */
sealed class PlaylistDescriptionNavigation {
    data class ShowFragment(val userId: String) : PlaylistDescriptionNavigation()

    data class ShowExternal(val url: String) : PlaylistDescriptionNavigation()
}
