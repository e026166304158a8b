package app.editplaylist.addfavorite

/**
 * Screens the add-from-favorite-playlists screen opens.
 */
sealed class EditPlaylistAddFromPlaylistNavigation {

    data class OpenPlaylistDetail(val playlistId: String) : EditPlaylistAddFromPlaylistNavigation()
}
