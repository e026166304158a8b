/*
 * A contract for a related-artist list that can be observed, extended after a given artist, or
 * replaced as a whole.
 */
package app.artist.realm

import app.discovery.model.StartDiscoveryArtist
import app.discovery.model.StartDiscoveryArtists
import io.reactivex.rxjava3.core.Flowable

interface RelatedArtistsStoreContract {
    fun observeRelatedArtists(): Flowable<StartDiscoveryArtists>
    fun insertRelatedArtistsAfter(targetArtistId: String, artists: List<StartDiscoveryArtist>)
    fun replaceRelatedArtists(artists: List<StartDiscoveryArtist>)
}
