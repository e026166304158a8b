package app.artist.source

import g.a.u.b.c_2

/**
 * First page of an artist's playlists; ArtistPlaylistsPagedSource covers the pages after it.
 */
interface ArtistPlaylistsSource {
    fun getArtistPlaylists(artistId: String): c_2
}
