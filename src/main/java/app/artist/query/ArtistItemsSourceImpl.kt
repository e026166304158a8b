/*
 * Fulfills the artist read contract by passing the data source's per-artist observation to the
 * deferred Flowable helper.
 */
package app.artist.query

import app.artist.ArtistDataSource
import app.discovery.model.ArtistEntity
import app.resources.deferFlowable as flowableRealmResults
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class ArtistItemsSourceImpl(
    private val artistQuery: ArtistDataSource
) : ArtistItemsSource {
    override fun getArtistItems(artistId: String): Flowable<RealmResults<ArtistEntity>> {
        // As a lambda, the query runs only when the helper invokes it.
        return flowableRealmResults { artistQuery.observeArtist(artistId) }
    }
}
