package app.artist.query

import fm.awa.data.artist.dto.FeaturedArtists
import g.a.u.b.j_2

/**
 * Same shape as FeaturedArtistsSource, but named getFeaturedArtists instead of invoke.
 */
interface FeaturedArtistsFetcher {
    fun getFeaturedArtists(playlistId: String): j_2<FeaturedArtists>
}
