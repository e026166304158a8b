package fm.awa.liverpool.ui.edit_playlist.add.user.detail

/**
 * Where the user's playlist list navigates to: the detail of a tapped playlist.
 */
sealed class EditPlaylistAddFromUserDetailNavigation {
    data class OpenPlaylistDetail(val playlistId: String) : EditPlaylistAddFromUserDetailNavigation()
}
