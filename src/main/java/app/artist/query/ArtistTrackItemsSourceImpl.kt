/*
 * Fulfills the track read contract by passing the tracks observer's per-artist query to the
 * deferred Flowable helper.
 */
package app.artist.query

import app.artist.ArtistTracksObserver
import app.discovery.model.ArtistMediaEntity
import app.resources.deferFlowable as flowableRealmResults
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class ArtistTrackItemsSourceImpl(
    private val artistTracksQuery: ArtistTracksObserver
) : ArtistTrackItemsSource {
    override fun getArtistTrackItems(artistId: String): Flowable<RealmResults<ArtistMediaEntity>> {
        // As a lambda, the query is run by the helper rather than here.
        return flowableRealmResults { artistTracksQuery.observeTracks(artistId) }
    }
}
