package app.room.request.favorite.playlist

/**
 * Screens the room-request favorite-playlist list opens.
 */
sealed class RoomRequestFavoritePlaylistsNavigation {
    data class OpenPlaylistDetail(val playlistId: String) : RoomRequestFavoritePlaylistsNavigation()
}
