package app.room.request.favorite

/**
 * Screens the room-request favorite-artist list opens.
 */
sealed class RoomRequestFavoriteArtistsNavigation {
    data class ArtistDetail(val artistId: String) : RoomRequestFavoriteArtistsNavigation()
}
