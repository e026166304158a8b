package app.artist.query

import app.artist.ArtistAlbumsObserver
import app.discovery.model.ArtistCollectionEntity
import app.core.domain.usecase.flowableRealmResults
import g.a.u.b.j_2
import app.realm.d1

class ArtistAlbumItemsSourceImpl(
    private val artistAlbumsQuery: ArtistAlbumsObserver
) : ArtistAlbumItemsSource {
    /**
     * Hands the observeAlbums call to flowableRealmResults, which builds the stream returned here.
     */
    override fun getArtistAlbumItems(artistId: String): j_2<d1<ArtistCollectionEntity>> {
        return flowableRealmResults { artistAlbumsQuery.observeAlbums(artistId) }
    }
}
