/*
 * Streams Realm related-artist entities for an artist id through the deferred Flowable helper,
 * fulfilling PlaylistByIdQuery.
 */
package app.artist.query

import app.artist.RelatedArtistsProvider
import app.discovery.model.ArtistRelatedEntity
import app.resources.deferFlowable as flowableRealmResults
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class RelatedArtistItemsSourceImpl(
    private val relatedArtistQuery: RelatedArtistsProvider
) : PlaylistByIdQuery {
    override fun observePlaylistById(artistId: String): Flowable<RealmResults<ArtistRelatedEntity>> {
        // The lambda lets the helper decide when the related-artist query runs.
        return flowableRealmResults { relatedArtistQuery.observeRelatedArtists(artistId) }
    }
}
