package app.playlist.edit.search.results

/**
 * Detail screens the search see-all list opens for adding tracks to a playlist. Each case carries
 * the id the fragment passes on unchanged.
 */
sealed class EditPlaylistAddFromSearchSeeAllNavigation {
    data class Album(val albumId: String) : EditPlaylistAddFromSearchSeeAllNavigation()
    data class Artist(val artistId: String) : EditPlaylistAddFromSearchSeeAllNavigation()
    data class Playlist(val playlistId: String) : EditPlaylistAddFromSearchSeeAllNavigation()
    data class Tag(val tagId: String, val tagName: String) : EditPlaylistAddFromSearchSeeAllNavigation()
    data class User(val userId: String) : EditPlaylistAddFromSearchSeeAllNavigation()
}
