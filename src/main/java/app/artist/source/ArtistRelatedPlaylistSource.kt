package app.artist.source

import g.a.u.b.c_2

/**
 * Fetches playlists related to an artist, 20 at a time.
 */
interface ArtistRelatedPlaylistSource {
    fun getArtistRelatedPlaylist(artistId: String): c_2
}
