package app.album.description

/**
 * Links tapped on the album description screen: a URL in the text, or the album's artist.
 */
sealed class AlbumDescriptionLink {

    data class OpenUrl(val url: String) : AlbumDescriptionLink()

    data class ShowArtist(val artistId: String) : AlbumDescriptionLink()
}
