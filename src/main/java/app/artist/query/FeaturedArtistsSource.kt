package app.artist.query

import fm.awa.data.artist.dto.FeaturedArtists
import g.a.u.b.j_2

/**
 * Streams the featured artists of a playlist, looked up by playlist id.
 */
interface FeaturedArtistsSource {
    fun invoke(playlistId: String): j_2<FeaturedArtists>
}
