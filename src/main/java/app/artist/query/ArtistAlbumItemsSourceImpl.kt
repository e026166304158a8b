package app.artist.query

import app.artist.ArtistAlbumsObserver
import app.discovery.model.ArtistCollectionEntity
import app.core.domain.usecase.flowableRealmResults
import g.a.u.b.j_2
import io.realm.RealmResults

class ArtistAlbumItemsSourceImpl(
    private val artistAlbumsQuery: ArtistAlbumsObserver
) : ArtistAlbumItemsSource {
    /**
     * Hands the observeAlbums call to flowableRealmResults, which builds the stream returned here.
     */
    override fun getArtistAlbumItems(artistId: String): j_2<RealmResults<ArtistCollectionEntity>> {
        return flowableRealmResults { artistAlbumsQuery.observeAlbums(artistId) }
    }
}
