package app.favorite.editplaylist.artist

/**
 * Screens the add-from-favorite-artists screen opens.
 */
sealed class EditPlaylistAddFromArtistNavigation {

    data class ArtistDetail(val artistId: String) : EditPlaylistAddFromArtistNavigation()
}
