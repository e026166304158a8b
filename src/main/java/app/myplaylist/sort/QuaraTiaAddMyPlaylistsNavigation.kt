package app.myplaylist.sort

/**
 * Screens the room-queue my-playlists list moves to; ToDetail opens the tapped playlist.
 */
sealed class QuaraTiaAddMyPlaylistsNavigation {
    data class ToDetail(val playlistId: String) : QuaraTiaAddMyPlaylistsNavigation()
}
