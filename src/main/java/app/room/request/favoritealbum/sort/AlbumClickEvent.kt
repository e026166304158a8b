package app.room.request.favoritealbum.sort

/**
 * Album taps of the room-request favorite-album list.
 */
sealed class AlbumClickEvent {
    data class AlbumClick(val albumId: String) : AlbumClickEvent()
}
