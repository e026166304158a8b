/*
 * Fulfills the album read contract by passing the observer's per-artist album query to the
 * deferred Flowable helper.
 */
package app.artist.query

import app.artist.ArtistAlbumsObserver
import app.discovery.model.ArtistCollectionEntity
import app.resources.deferFlowable as flowableRealmResults
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class ArtistAlbumItemsSourceImpl(
    private val artistAlbumsQuery: ArtistAlbumsObserver
) : ArtistAlbumItemsSource {
    override fun getArtistAlbumItems(artistId: String): Flowable<RealmResults<ArtistCollectionEntity>> {
        // Passed as a lambda, so the helper decides when the query runs.
        return flowableRealmResults { artistAlbumsQuery.observeAlbums(artistId) }
    }
}
