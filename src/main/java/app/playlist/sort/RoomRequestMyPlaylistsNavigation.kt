package app.playlist.sort

/**
 * Screens the room-request my-playlist list opens.
 */
sealed class RoomRequestMyPlaylistsNavigation {
    data class PlaylistClicked(val playlistId: String) : RoomRequestMyPlaylistsNavigation()
}
