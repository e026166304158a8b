package app.artist.source

import g.a.u.b.c_2

/**
 * First page of an artist's tracks; ArtistTracksPagedSource handles the pages after it.
 */
interface ArtistTracksSource {
    fun getArtistTracks(artistId: String): c_2
}
