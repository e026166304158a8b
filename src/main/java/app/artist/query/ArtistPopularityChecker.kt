package app.artist.query

import g.a.u.b.y

/**
 * Answers whether an artist has enough popular tracks to count as popular.
 */
interface ArtistPopularityChecker {
    fun hasPopularTracks(artistId: String): y<Boolean>
}
