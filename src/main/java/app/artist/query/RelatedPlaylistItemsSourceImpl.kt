/*
 * Fulfills the related playlist read contract by passing the local source's per-artist observation
 * to the deferred Flowable helper.
 */
package app.artist.query

import app.artist.ArtistRelatedPlaylistLocalSource
import app.discovery.model.ArtistBioEntity
import app.resources.deferFlowable as flowableRealmResults
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class RelatedPlaylistItemsSourceImpl(
    private val artistRelatedPlaylistQuery: ArtistRelatedPlaylistLocalSource
) : RelatedPlaylistItemsSource {
    override fun getRelatedPlaylistItems(artistId: String): Flowable<RealmResults<ArtistBioEntity>> {
        // Wrapped in a lambda, so the helper controls when the query executes.
        return flowableRealmResults { artistRelatedPlaylistQuery.observeRelatedPlaylists(artistId) }
    }
}
