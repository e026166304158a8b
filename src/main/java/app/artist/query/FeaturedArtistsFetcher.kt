/*
 * Contract streaming the featured artists derived from one playlist id.
 */
package app.artist.query

import fm.awa.data.artist.dto.FeaturedArtists
import io.reactivex.rxjava3.core.Flowable

interface FeaturedArtistsFetcher {
    fun getFeaturedArtists(playlistId: String): Flowable<FeaturedArtists>
}
