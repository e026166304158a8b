package app.artist.source

import g.a.u.b.c_2

/**
 * Next page of an artist's playlists through ArtistPlaylistSyncer.syncNextPlaylists.
 */
interface ArtistPlaylistsPagedSource {
    fun getArtistPlaylistsPaged(artistId: String): c_2
}
