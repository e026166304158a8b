package app.artist.source

import g.a.u.b.c_2

/**
 * Syncs an artist's feature data; the implementation passes a page size of 20.
 */
interface ArtistFeatureSource {
    fun getArtistFeature(artistId: String): c_2
}
