package f.a.g.p.r.editplaylist.favoritealbum

/**
 * Screens the add-from-favorite-albums screen opens.
 */
sealed class EditPlaylistAddFromAlbumNavigation {

    data class AlbumDetail(val albumId: String) : EditPlaylistAddFromAlbumNavigation()
}
