package app.playlist.add.artist.detail

/**
 * Screens the artist detail of the add-to-playlist flow opens.
 */
sealed class EditPlaylistAddFromArtistDetailNavigation {

    data class TrackList(val artistId: String) : EditPlaylistAddFromArtistDetailNavigation()

    data class AlbumList(val artistId: String) : EditPlaylistAddFromArtistDetailNavigation()

    data class AlbumDetail(val albumId: String) : EditPlaylistAddFromArtistDetailNavigation()
}
