package app.artist.source

import g.a.u.b.c_2

/**
 * Next page of an artist's tracks, after ArtistTracksSource saved the first.
 */
interface ArtistTracksPagedSource {
    fun getArtistTracksPaged(artistId: String): c_2
}
