package app.artist.source

import g.a.u.b.c_2

/**
 * Next page of an artist's albums, after ArtistAlbumsSource saved the first.
 */
interface ArtistAlbumsPagedSource {
    fun getArtistAlbumsPaged(artistId: String): c_2
}
