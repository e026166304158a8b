/*
 * Fulfills the playlist read contract by passing the provider's per-artist playlist observation to
 * the deferred Flowable helper.
 */
package app.artist.query

import app.artist.ArtistPlaylistsProvider
import app.discovery.model.ArtistAlbumsEntity
import app.resources.deferFlowable as flowableRealmResults
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class ArtistPlaylistItemsSourceImpl(
    private val artistPlaylistsQuery: ArtistPlaylistsProvider
) : ArtistPlaylistItemsSource {
    override fun getArtistPlaylistItems(artistId: String): Flowable<RealmResults<ArtistAlbumsEntity>> {
        // Wrapped in a lambda so the helper, not this method, triggers the query.
        return flowableRealmResults { artistPlaylistsQuery.observeArtistPlaylists(artistId) }
    }
}
